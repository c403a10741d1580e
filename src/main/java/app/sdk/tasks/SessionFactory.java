/*
 * Stateless shared continuation that turns a task's SessionState into an ApiClient through
 * ApiClient.ClientBuilder. A null state throws NullPointerException before any client is built.
 */
package app.sdk.tasks;

import app.async.ResultFunction;
import app.async.Task;
import app.rtc.ApiClient;

import java.util.Objects;

public final class SessionFactory implements ResultFunction {
    public static final SessionFactory INSTANCE = new SessionFactory();

    @Override
    public final Object apply(Task task) {
        ApiClient.ClientBuilder builder = new ApiClient.ClientBuilder();
        SessionState state = (SessionState) task.getResult();
        Objects.requireNonNull(state, (String) null);
        builder.state = state;
        return new ApiClient(builder);
    }
}
