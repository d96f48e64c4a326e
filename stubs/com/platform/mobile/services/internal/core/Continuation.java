// Stand-in for the task library's Continuation: turns a finished task into a result.
package com.platform.mobile.services.internal.core;

import app.tasks.listeners.Task;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
