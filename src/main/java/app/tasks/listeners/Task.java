/*
 * The one query the listeners ask of a task; CompletedTask implements it.
 */
package app.tasks.listeners;

public interface Task<TResult> {
    /**
     * True only for a task that finished with a result: a failed or cancelled one is not complete.
     */
    boolean isComplete();
}
