/*
 * Three continuations chosen by mode. Mode 0 stores the access token from a token response through
 * the token store's editor, calls d() on the credential cache and passes the response on. Mode 1
 * passes on the previous task's result when it is non-null; otherwise it starts a fetch from the
 * loader's source and chains a ConfigContinuation on loader.f. Any other mode, given a non-null
 * config, schedules a ConfigUpdateContinuation after updater.c.a() and returns null.
 */
package app.vpn.session;

import android.text.TextUtils;

import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.c0_2;
import com.anchorfree.sdk.e0_2;

import jobs.ConfigContinuation;
import jobs.ConfigUpdateContinuation;

import java.util.Objects;

import tasks.Continuation;
import tasks.Task;

public final class StorageContinuation implements Continuation {
   public final int mode;
   public final Object owner;

   public StorageContinuation(Object owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object continueWith(Task task) {
      switch(this.mode) {
      case 0:
         PartnerApiClient client = (PartnerApiClient)this.owner;
         TokenSource tokenSource = client.store;
         auth.TokenResponse tokenResponse = (auth.TokenResponse)task.getResult();
         // A null token response throws NullPointerException here, before anything is written.
         Objects.requireNonNull(tokenResponse, (String)null);
         String accessToken = tokenResponse.getAccessToken();
         com.anchorfree.sdk.a_2 tokenStore = (com.anchorfree.sdk.a_2)tokenSource;
         com.anchorfree.sdk.r_2.a_2 editor = tokenStore.a.b();
         String suffix = tokenStore.b;
         // The token key carries the suffix when one is set.
         String key = !TextUtils.isEmpty(suffix)
               ? String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", suffix)
               : "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN";
         com.anchorfree.sdk.s_2.b_2 batch = (com.anchorfree.sdk.s_2.b_2)editor;
         batch.c(key, accessToken);
         batch.a();
         ((com.anchorfree.sdk.j_2)client.cache).d();
         // The same token response read from the task is returned, so the next step sees what was
         // stored.
         return (auth.TokenResponse)task.getResult();
      case 1:
         RemoteConfigLoader loader = (RemoteConfigLoader)this.owner;
         Objects.requireNonNull(loader);
         // Only a null prior result starts a new load; a non-null one is rewrapped and returned
         // directly.
         if(task.getResult() == null) {
            com.anchorfree.sdk.b_2 source = loader.b;
            Objects.requireNonNull(source);
            com.anchorfree.sdk.c_2.a_2<Boolean> pendingResult = new com.anchorfree.sdk.c_2.a_2<>();
            source.a.a(pendingResult);
            return pendingResult.c().continueWithTask(new ConfigContinuation(loader, 1), loader.f, null);
         } else {
            return Task.forResult((model.ResponseData)task.getResult());
         }
      default:
         e0_2 updater = (e0_2)this.owner;
         Objects.requireNonNull(updater);
         c0_2 config = (c0_2)task.getResult();
         if(config != null) {
            // The update chain is started on the default executor and not awaited. This
            // continuation returns null straight away, so the update's outcome never reaches this
            // task's result.
            updater.c.a().continueWith(new ConfigUpdateContinuation(updater, config), Task.DEFAULT_EXECUTOR, null);
         }

         return null;
      }
   }
}
