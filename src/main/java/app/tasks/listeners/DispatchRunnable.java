/*
 * Work item that CompletionDispatcher hands to its executor; it reads the dispatcher's
 * continuation and nextTask only when run, so nothing happens until the executor runs it.
 */
package app.tasks.listeners;

/**
 * Runs the dispatcher's continuation on a finished task, on the dispatcher's executor, and sets its
 * result, or the exception it threw, on the dispatcher's nextTask.
 */
public final class DispatchRunnable implements Runnable {
    public final CompletionDispatcher dispatcher;
    public final Task task;

    public DispatchRunnable(CompletionDispatcher completionDispatcher, Task finishedTask) {
        dispatcher = completionDispatcher;
        task = finishedTask;
    }

    @Override
    public final void run() {
        try {
            dispatcher.nextTask.setResult(dispatcher.continuation.then(task));
        } catch (Exception e) {
            // A throwing continuation leaves nextTask finished with that exception, so its
            // isComplete is false.
            dispatcher.nextTask.setException(e);
        }
    }
}
