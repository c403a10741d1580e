/*
 * Executor that hands every submitted Runnable to a delegate, held in a public field that is not
 * final.
 */
package app.sdk.tasks;

import java.util.concurrent.Executor;

public class DelegatingExecutor implements Executor {

    public Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
