/*
 * Reports a completed task's failure to a registration's listener on the executor thread. It holds
 * the registration's lock for the whole delivery and reads the failure under the task's own lock.
 * It then calls onFailure with the fixed values 2025 and -1.
 */
package app.tasks.listeners;

public final class FailureDelivery implements Runnable {
    public final ListenerRegistration owner;
    public final Task task;

    @Override
    public final void run() {
        synchronized (owner.lock) {
            // Checks again under the lock because the listener may have been cleared after this
            // runnable was queued.
            if (owner.listener != null) {
                CompletedTask completedTask = (CompletedTask) task;
                Exception failure = null;
                synchronized (completedTask.lock) {
                    failure = completedTask.failure;
                }
                // Re-interrupts the current thread so that an interruption recorded as the task's
                // failure is not lost.
                if ((failure instanceof InterruptedException)) {
                    Thread.currentThread().interrupt();
                }
                owner.listener.client.service.onFailure(2025, -1L, failure);
            }
        }
    }

    public FailureDelivery(ListenerRegistration registration, Task completedTask) {
        owner = registration;
        task = completedTask;
    }
}
