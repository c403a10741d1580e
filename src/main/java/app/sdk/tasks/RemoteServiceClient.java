/*
 * RequestClient that routes each HTTP request through a session built asynchronously. connect
 * starts a bootstrap, initializes the session and yields a SessionState in connectTask.
 * SessionFactory turns that state into an ApiClient in clientTask, and get and post chain
 * RequestSender or PostRequestSender onto clientTask so each request waits for the session. cancel
 * releases the current session's file descriptors and replaces both tasks with a fresh connection.
 */
package app.sdk.tasks;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import app.async.Task;
import app.dns.FileDescriptorHolder;
import app.http.HttpResponse;
import app.messaging.Message;
import app.response.ResponseCallback;
import app.rtc.ApiClient;
import app.rtc.RequestClient;

import java.io.IOException;
import java.util.Map;

public class RemoteServiceClient implements RequestClient, ApiClient.Listener {
    public final Context context;
    /**
     * Reassigned together with connectTask in the constructor and in cancel, each time as its
     * SessionFactory continuation.
     */
    public Task<RequestClient> clientTask;
    public Task<SessionState> connectTask;
    public final SessionEnvironment factory;
    public final ApiClient.Listener listener;

    public RemoteServiceClient(Context context, SessionEnvironment factory, ApiClient.Listener listener) {
        this.context = context;
        this.factory = factory;
        this.listener = listener;
        Task ts = connect();
        this.connectTask = ts;
        // The connection starts here, so constructing the client already begins the bootstrap.
        this.clientTask = ts.continueWith(SessionFactory.INSTANCE, Task.EXECUTOR, null);
    }

    @Override
    public void get(final String method, final String url, final Map<String, String> map, final ResponseCallback<HttpResponse> responseCallback) {
        // Each call adds its own continuation, so a request issued before cancel stays on the old
        // clientTask.
        this.clientTask.continueWith(new RequestSender(method, url, map, responseCallback), Task.EXECUTOR, null);
    }


    @Override
    public void onSender(final Message.Sender sender) {
    }


    // Releases the descriptors of the current session and starts a new one
    @Override
    public void cancel() {
        // The result is read before connect() replaces connectTask, so the descriptors closed are
        // those of the old session.
        SessionState sessionState = this.connectTask.getResult();
        if (sessionState != null) {
            FileDescriptorHolder fileDescriptorHolder = sessionState.descriptorHolder;
            if (fileDescriptorHolder != null) {
                FileDescriptorHolder.LOGGER.debug(null, "Clearing allocated file descriptors");
                for (ParcelFileDescriptor parcelFileDescriptor : fileDescriptorHolder.descriptors) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                        // A failed close is logged and the loop goes on, so the list is still
                        // cleared afterwards.
                        FileDescriptorHolder.LOGGER.error(e, "");
                    }
                }
                fileDescriptorHolder.descriptors.clear();
            }
        }
        Task ts = connect();
        this.connectTask = ts;
        this.clientTask = ts.continueWith(SessionFactory.INSTANCE, Task.EXECUTOR, null);
    }

    @Override
    public void post(final String method, final String url, final Map<String, String> map, final ResponseCallback<HttpResponse> responseCallback) {
        this.clientTask.continueWith(new PostRequestSender(method, url, map, responseCallback), Task.EXECUTOR, null);
    }


    public Task<SessionState> connect() {
        SessionEnvironment sessionEnvironment = this.factory;
        return sessionEnvironment.bootstrap.start().onSuccessTask(new SessionInitializer(sessionEnvironment, 0), Task.EXECUTOR, null)
                .continueWith(new SessionStartTask(this, 1), Task.EXECUTOR, null);
    }
}
