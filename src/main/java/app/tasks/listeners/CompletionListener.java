/*
 * Callback with a single method, so a lambda or method reference can implement it.
 */
package app.tasks.listeners;

/**
 * Told when a task has finished, whether with a result or a failure.
 */
public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
