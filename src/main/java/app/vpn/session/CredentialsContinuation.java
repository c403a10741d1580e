/*
 * Holds four continuations chosen by mode. Mode 0 turns an access token from the previous task
 * into the parameter map for the /user/provide request. Mode 1 hands a CredentialsLoader to
 * provider.d.b under the key "credentials". Mode 2 syncs two files per client carrier once
 * credentials exist. Any other mode settles a VPN start by reporting success, cancellation or
 * failure to a CompletableCallback. owner and input must hold the types the chosen mode casts them
 * to, or a ClassCastException is thrown.
 */
package app.vpn.session;

import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.b0_2;
import com.anchorfree.sdk.w_2;
import com.anchorfree.sdk.x_2;
import com.anchorfree.sdk.y_2;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import jobs.DiscardResult;
import jobs.FileDownloader;
import jobs.FileSyncFinish;
import jobs.FileSyncPrepare;
import jobs.FileSyncStep;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import listener.ErrorReportCallback;
import tasks.Continuation;
import tasks.Task;

public final class CredentialsContinuation implements Continuation {
   public final int mode;
   public final Object owner;
   public final Object input;

   public CredentialsContinuation(Object owner, Object input, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.input = input;
   }

   @Override
   public final Object continueWith(Task task) {
      switch(this.mode) {
      case 0:
         PartnerApiClient client = (PartnerApiClient)this.owner;
         model.CredentialsRequest request = (model.CredentialsRequest)this.input;
         Objects.requireNonNull(client);
         HashMap<String, String> params = new HashMap<>();
         // Mode 0 expects the previous task to yield the token string; a null result throws
         // NullPointerException here, before any parameter is built.
         String value = (String)task.getResult();
         Objects.requireNonNull(value, (String)null);
         params.put("access_token", value);
         // ipaddr is always sent as the string "true".
         params.put("ipaddr", Boolean.toString(true));
         if(!TextUtils.isEmpty(request.getCountry())) {
            params.put("country", request.getCountry());
         }

         if(!TextUtils.isEmpty(request.getLocation())) {
            params.put("location", request.getLocation());
         }

         // type, app_version and sdk_version are always sent; country, location and private_group
         // are added only when non-empty.
         params.put("type", request.getConnectionType().value);
         params.put("app_version", client.appVersion);
         params.put("sdk_version", client.sdkVersion);
         Map<String, String> extras = request.extras;
         Iterator<String> keys = extras.keySet().iterator();

         // Extras with empty values are skipped. A non-empty extra whose key equals a built-in
         // parameter overwrites it, because it is put later. private_group is put after the
         // extras, so it wins over an extra with that key.
         while(keys.hasNext()) {
            String key = keys.next();
            value = extras.get(key);
            if(!TextUtils.isEmpty(value)) {
               params.put(key, value);
            }
         }

         if(!TextUtils.isEmpty(request.getPrivateGroup())) {
            params.put("private_group", request.getPrivateGroup());
         }

         ((com.anchorfree.sdk.j_2)client.cache).d();
         return client.request("/user/provide", params, Credentials.class);
      case 1:
         com.anchorfree.sdk.e_2 provider = (com.anchorfree.sdk.e_2)this.owner;
         model.CredentialsRequest credentialsRequest = (model.CredentialsRequest)this.input;
         // Mode 1 returns the task from provider.d.b, built from the "credentials" key, a
         // CredentialsLoader for this request, the cache policy's value and a predicate wrapper.
         return provider.d.b("credentials", new jobs.CredentialsLoader(provider, credentialsRequest),
               ((policy.CachePolicy)provider.g).value(), new b0_2.a_2(jobs.CredentialsPredicate.INSTANCE, provider.i));
      case 2:
         x_2 loader = (x_2)this.owner;
         Credentials credentials = (Credentials)this.input;
         Objects.requireNonNull(loader);
         List clients = (List)task.getResult();
         Task result;
         // A null or empty client list skips syncing entirely and yields an already completed null
         // task.
         if(clients != null && clients.size() > 0) {
            LinkedList pending = new LinkedList();
            Iterator clientIterator = clients.iterator();

            while(clientIterator.hasNext()) {
               ClientInfo info = (ClientInfo)clientIterator.next();
               // The remote files object is per carrier. When it is null, no file of that carrier
               // counts as outdated.
               RemoteConfigLoader.FilesObject files = new RemoteConfigRepository(loader.a, loader.b,
                     info.getCarrierId()).getFiles();
               x_2.a_2 factory = loader.c;
               String carrierId = info.getCarrierId();
               com.anchorfree.sdk.k_2 fileSources = (com.anchorfree.sdk.k_2)factory;
               Objects.requireNonNull(fileSources);
               ArrayList<w_2> syncs = new ArrayList<>();
               // Two syncs are built for each carrier, with keys "bpl" and "cnl"; only the first
               // passes fileSources.d as an extra argument.
               syncs.add(new w_2(new y_2(fileSources.a, carrierId, "bpl", fileSources.d), fileSources.b, fileSources.e, fileSources.c));
               syncs.add(new w_2(new y_2(fileSources.a, carrierId, "cnl"), fileSources.b, fileSources.e, fileSources.c));
               Iterator<w_2> syncIterator = syncs.iterator();

               while(syncIterator.hasNext()) {
                  w_2 sync = syncIterator.next();
                  Objects.requireNonNull(sync);
                  // A file is fetched again when its remote value changed or the local copy is missing.
                  boolean outdated = false;
                  if(files != null) {
                     String remoteValue = files.getValueForKey(sync.a.c);
                     if(!TextUtils.isEmpty(remoteValue)) {
                        y_2 fileInfo = sync.a;
                        String storedValue = fileInfo.a.d(fileInfo.a(), "");
                        String path = sync.a.c();
                        // For example, remote value v2 against stored v1 triggers a download, and
                        // equal values with a missing or empty local path also do. An empty remote
                        // value never does.
                        if(!remoteValue.equals(storedValue) || TextUtils.isEmpty(path) || !(new File(path)).exists()) {
                           outdated = true;
                        }
                     }
                  }

                  if(outdated) {
                     // The download URL is built from the first server's c(), the file's b, the
                     // file key and the remote value. An empty server list throws
                     // IndexOutOfBoundsException here.
                     CredentialsServer server = (CredentialsServer)credentials.f().get(0);
                     Object[] args = new Object[4];
                     args[0] = server.c();
                     y_2 fileInfo = sync.a;
                     args[1] = fileInfo.b;
                     String fileKey = fileInfo.c;
                     args[2] = fileKey;
                     args[3] = files.getValueForKey(fileKey);
                     String url = String.format("https://api-%s.northghost.com/storage/project/%s/files/%s/%s", args);
                     FileDownloader downloader = sync.b;
                     Objects.requireNonNull(downloader);
                     // Each outdated file becomes a chain: prepare, download from the URL, then
                     // finish, all on the default executor. A final FileSyncStep with the remote
                     // files then runs on sync.c.
                     Task prepare = Task.call(new FileSyncPrepare(downloader, 0));
                     FileSyncStep download = new FileSyncStep(downloader, url, 0);
                     Executor executor = Task.DEFAULT_EXECUTOR;
                     pending.add(prepare.continueWithTask(download, executor, null)
                           .continueWith(new FileSyncFinish(downloader, 0), executor, null)
                           .continueWith(new FileSyncStep(sync, files, 1), sync.c, null));
                  } else {
                     // Up-to-date files add an already completed task, so whenAll waits only on
                     // real downloads.
                     pending.add(Task.forResult(null));
                  }
               }
            }

            Task all = Task.whenAll(pending);
            Objects.requireNonNull(all, (String)null);
            // whenAll completes after every chain has finished. Its combined result then goes
            // through DiscardResult on the default executor.
            result = all.continueWith(DiscardResult.INSTANCE, Task.DEFAULT_EXECUTOR, null);
         } else {
            result = Task.forResult(null);
         }

         return result;
      default:
         com.anchorfree.vpnsdk.vpnservice.h_2 service = (com.anchorfree.vpnsdk.vpnservice.h_2)this.owner;
         completion.CompletableCallback done = (completion.CompletableCallback)this.input;
         Objects.requireNonNull(service);
         // On failure the error is cast to TunnelException and passed to service.g together with a
         // callback wrapping done. The task returned is the original, still faulted one.
         if(task.isFaulted()) {
            vpnerror.TunnelException failure = vpnerror.TunnelException.cast(task.getError());
            service.g(failure, new ErrorReportCallback(service, done));
            ((AFVpnService)service.D).stopForeground(true);
         } else if(task.isCancelled()) {
            // Cancellation is turned into a connect-canceled error that is reported to done. The
            // returned task is replaced by a faulted task carrying that error, so later steps see
            // an error instead of a cancellation.
            vpnerror.TunnelException canceled = vpnerror.TunnelException.vpnConnectCanceled();
            done.error(canceled);
            ((AFVpnService)service.D).stopForeground(true);
            task = Task.forError(canceled);
         } else {
            ((AFVpnService)service.D).stopForeground(true);
            done.complete();
         }

         return task;
      }
   }
}
