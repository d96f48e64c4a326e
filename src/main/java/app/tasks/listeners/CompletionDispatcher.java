/*
 * Acts as a completion listener that, when a task finishes, wraps itself and the finished task in
 * a DispatchRunnable and hands it to the stored executor. The work therefore runs on that executor
 * instead of on whatever thread called onComplete.
 */
package app.tasks.listeners;

import com.platform.mobile.services.internal.core.Continuation;

import java.util.concurrent.Executor;

public final class CompletionDispatcher<TResult, TContinuationResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final CompletedTask<TContinuationResult> nextTask;

    public CompletionDispatcher(Executor executor,
                                Continuation<TResult, TContinuationResult> continuation,
                                CompletedTask<TContinuationResult> nextTask
    ) {
        this.executor = executor;
        this.continuation = continuation;
        this.nextTask = nextTask;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new DispatchRunnable(this, task));
    }
}
