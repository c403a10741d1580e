/*
 * Implements v2.h_2 with three behaviours, chosen by kind, and each one casts target and arg to
 * its own types. Kind 0 sends a request for the URL in arg through the FileDownloader's client and
 * returns the worker's q task. Kind 1 passes a finished download's File, or the task's error, to a
 * com.anchorfree.sdk.w_2 loader. Any other kind turns the task's Credentials into a
 * CredentialsCall run through v2.j_2.a with session.u.
 */
package app.sdk.tasks;

import app.vpn.errors.ErrorResult;
import app.vpn.service.CredentialsCall;
import app.vpn.service.CredentialsContinuation;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import java.io.File;
import java.util.Objects;

public final class SwitchTask implements v2.h_2 {
    /**
     * The value is 0, 1 or anything else. If target and arg do not have the types that case
     * expects, the cast fails with ClassCastException inside a.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public SwitchTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object a(v2.j_2 task) {
        switch (kind) {
            case 0: {
                FileDownloader fileDownloader = (FileDownloader) target;
                String str = (String) arg;
                v2.n_2 worker = new v2.n_2(0);
                FileDownloader.log.debug(null, "Download from " + str);
                ib.a0_2.a_2 requestBuilder = new ib.a0_2.a_2();
                requestBuilder.f(str);
                ib.a0_2 request = requestBuilder.a();
                ib.d_2 call = fileDownloader.httpClient.a(request);
                ConnectionCallback connectionCallback = new ConnectionCallback(fileDownloader, worker);
                ((mb.e_2) call).E(connectionCallback);
                // This task is returned before the response arrives. ConnectionCallback, which
                // holds the same worker, later calls t on this task with a response that passed
                // its check, or calls k on the worker with an error.
                return (v2.j_2) worker.q;
            }
            case 1: {
                com.anchorfree.sdk.w_2 filesLoader = (com.anchorfree.sdk.w_2) target;
                RemoteConfigLoader.FilesObject filesObject = (RemoteConfigLoader.FilesObject) arg;
                // When o() is true, the k() value is logged and passed to filesLoader.a. Otherwise
                // l() must be a non-null File, or requireNonNull throws.
                if (task.o()) {
                    com.anchorfree.sdk.w_2.d.debug(null, "Got response for: %s error: %s", filesLoader.a.c, task.k());
                    filesLoader.a(task.k());
                } else {
                    File file = (File) task.l();
                    Objects.requireNonNull((Object) file, (String) null);
                    com.anchorfree.sdk.w_2.d.debug(null, "Got response for: %s length: %d", filesLoader.a.c, file.length());
                    // Anything thrown while filesLoader.a.e handles the file is logged and passed
                    // to filesLoader.a, the same handler the error branch uses, so it does not
                    // leave this method. The method returns null on every path.
                    try {
                        filesLoader.a.e(file, filesObject);
                    } catch (Throwable th) {
                        com.anchorfree.sdk.w_2.d.error(th, "");
                        filesLoader.a(th);
                    }
                }
                return null;
            }
            default: {
                com.anchorfree.vpnsdk.vpnservice.h_2 session = (com.anchorfree.vpnsdk.vpnservice.h_2) target;
                v2.d_2 cancellationToken = (v2.d_2) arg;
                Object result = task.l();
                Objects.requireNonNull(result, "task must have not null result");
                Credentials credentials = (Credentials) result;
                // When the cancellation token's a() is true, the result is an error task from
                // ErrorResult.vpnConnectCanceled(), and CredentialsCall never runs. Otherwise
                // CredentialsContinuation is chained with g on executor v2.j_2.i.
                return cancellationToken.a() ? v2.j_2.i(ErrorResult.vpnConnectCanceled())
                        : v2.j_2.a(new CredentialsCall(session, credentials), session.u)
                        .g(new CredentialsContinuation(session, credentials, cancellationToken), v2.j_2.i, null);
            }
        }
    }
}
