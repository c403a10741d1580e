/*
 * Two callables chosen by mode. Mode 0 loads the client's prefs for its carrier id and returns
 * that value. Any other mode removes one carrier's stored remote config: it builds both keys from
 * the carrier id and queues them on a single editor batch.
 */
package app.vpn.session;

import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.v_2;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable {
   public final int mode;
   public final Object target;

   public RemoteConfigTask(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object call() {
      switch(this.mode) {
      case 0:
         PartnerApiClient client = (PartnerApiClient)this.target;
         return client.prefs.load(client.clientInfo.getCarrierId());
      default:
         RemoteConfigRepository repository = (RemoteConfigRepository)this.target;
         v_2 storage = repository.c;
         String carrierId = repository.b;
         com.anchorfree.sdk.r_2.a_2 editor = storage.a.b();
         // Drops the stored remote config and its timestamp.
         String configKey = storage.a(carrierId, "pref:config:remote");
         com.anchorfree.sdk.s_2.b_2 batch = (com.anchorfree.sdk.s_2.b_2)editor;
         batch.c.add(configKey);
         String timeKey = storage.a(carrierId, "pref:config:remote:time:");
         batch.c.add(timeKey);
         // a() is called once, only after both the config key and the time key are queued. The
         // callable returns null because it has no result.
         batch.a();
         return null;
      }
   }
}
