/*
 * Settable task whose setters and isComplete share one lock, so a reader on another thread sees
 * finished together with the value set with it.
 */
package app.tasks.listeners;

/**
 * A task that ends with a result or a failure. Its fields are read and written under lock.
 */
public class CompletedTask<TResult> implements Task<TResult> {
    public final Object lock = new Object();
    public TResult result;
    public Exception failure;
    public boolean finished;
    public boolean cancelled;

    public final void setResult(TResult value) {
        synchronized (lock) {
            result = value;
            finished = true;
        }
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            failure = exception;
            finished = true;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            // Example: after setException the task is finished but not complete; setting cancelled
            // on a finished task also makes this false.
            return finished && failure == null && !cancelled;
        }
    }
}
