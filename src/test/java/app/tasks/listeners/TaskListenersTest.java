/*
 * Tests CompletionDispatcher and ListenerRegistration with an executor that only queues work, so
 * each test can show that nothing runs on the calling thread before it runs the queue by hand. One
 * test follows a continuation's result or exception into nextTask; the other follows a failure
 * into the holder's client service and shows that successful and cancelled tasks queue nothing.
 */
package app.tasks.listeners;

import static org.junit.Assert.*;

import com.platform.mobile.services.internal.core.ListenerHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskListenersTest {
    /** An executor that queues its work until the test runs it. */
    final List<Runnable> queued = new ArrayList<>();

    /**
     * Runs queued work in order, then empties the queue so the next check starts from nothing.
     */
    void runQueued() {
        queued.forEach(Runnable::run);
        queued.clear();
    }

    /**
     * Builds a task that is already finished: a null failure gives finished(41, null) a result of
     * 41, and any failure gives a failed task.
     */
    CompletedTask<Integer> finished(Integer result, Exception failure) {
        CompletedTask<Integer> task = new CompletedTask<>();
        if (failure == null) {
            task.setResult(result);
        } else {
            task.setException(failure);
        }
        return task;
    }

    @Test
    public void dispatcherHandsTheContinuationsResultOrExceptionToNextTaskThroughTheExecutor() {
        IllegalStateException thrown = new IllegalStateException("continuation failed");
        CompletedTask<String> next = new CompletedTask<>();
        new CompletionDispatcher<Integer, String>(queued::add, task -> "got " + ((CompletedTask<Integer>) task).result, next)
                .onComplete(finished(41, null));
        // False so far because onComplete only queued the work; the continuation runs inside
        // runQueued.
        assertFalse(next.isComplete());
        runQueued();
        assertTrue(next.isComplete());
        assertEquals("got 41", next.result);

        CompletedTask<String> failed = new CompletedTask<>();
        new CompletionDispatcher<Integer, String>(queued::add, task -> { throw thrown; }, failed).onComplete(finished(1, null));
        runQueued();
        assertFalse(failed.isComplete());
        // The exact exception object thrown by the continuation reaches the next task.
        assertSame(thrown, failed.failure);
    }

    @Test
    public void registrationDeliversOnlyTheFailureOfAFailedUncancelledTask() {
        List<Object> delivered = new ArrayList<>();
        ListenerHolder holder = new ListenerHolder();
        holder.client = new ListenerHolder.Client();
        holder.client.service = (code, id, failure) -> delivered.add(List.of(code, id, failure));
        ListenerRegistration<Integer> registration = new ListenerRegistration<>(queued::add, holder);

        Exception failure = new Exception("load failed");
        registration.onComplete(finished(null, failure));
        // The failure is delivered only once the executor runs the queued work.
        assertTrue(delivered.isEmpty());
        runQueued();
        assertEquals(List.of(List.of(2025, -1L, failure)), delivered);

        registration.onComplete(finished(7, null));
        CompletedTask<Integer> cancelled = finished(null, new Exception("cancelled"));
        cancelled.cancelled = true;
        registration.onComplete(cancelled);
        assertTrue(queued.isEmpty());
    }
}
