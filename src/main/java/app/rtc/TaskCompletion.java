/*
 * Acts as a task continuation whose behavior depends on kind. Kind 0 reports the finished task to
 * a ResponseCallback: cancellation and errors arrive as HttpException failures, and a TokenPair
 * result arrives as success with its two tokens. Other kinds return a completed task wrapping an
 * exception value taken from the given task or from the source Task.
 */
package app.rtc;

import java.util.concurrent.CancellationException;

import callback.ResponseCallback;
import errors.HttpException;
import tasks.ResultFunction;
import tasks.Task;

public final class TaskCompletion implements ResultFunction {
    public final Object source;
    public final int kind;

    public TaskCompletion(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object apply(Task task) {
        switch (kind) {
            case 0:
                ResponseCallback callback = (ResponseCallback) source;
                if (task.isCanceled()) {
                    CancellationException cancellationException = new CancellationException();
                    callback.onFailure(new HttpException(cancellationException));
                } else if (task.getException() != null) {
                    Exception exception = task.getException();
                    if (exception instanceof HttpException) {
                        callback.onFailure((HttpException) exception);
                    } else {
                        // Any other exception is wrapped, so the callback only ever receives an
                        // HttpException.
                        callback.onFailure(new HttpException(exception));
                    }
                } else if (task.getResult() != null) {
                    callback.onSuccess(((AuthService.TokenPair) task.getResult()).accessToken, ((AuthService.TokenPair) task.getResult()).refreshToken);
                }
                return null;
            default:
                if (task.isSuccessful()) {
                    return Task.forResult(task.getException());
                }
                return Task.forResult(((Task) source).getException());
        }
    }
}
