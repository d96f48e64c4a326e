/*
 * Acts as a completion listener that skips tasks which report themselves complete or are marked
 * cancelled. If a listener holder is still registered, it queues a FailureDelivery on its
 * executor.
 */
package app.tasks.listeners;

import com.platform.mobile.services.internal.core.ListenerHolder;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerRegistration<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    @GuardedBy("lock") public ListenerHolder listener;
    public final Object lock = new Object();

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isComplete() || ((CompletedTask) task).cancelled) return;

        // Checks the listener under the lock only as an early exit, because the delivery runnable
        // checks it again before calling it.
        synchronized (lock) {
            if (listener == null) return;
        }

        executor.execute(new FailureDelivery(this, task));
    }

    public ListenerRegistration(Executor executor, ListenerHolder listenerHolder) {
        this.executor = executor;
        listener = listenerHolder;
    }
}
