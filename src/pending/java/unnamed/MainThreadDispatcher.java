/*
 * Coroutine dispatcher that runs work through a SerialTaskQueue on the main thread. When already
 * on the main thread with the queue active and not paused, dispatch enqueues the task and drains
 * the queue at once. In every other case it posts an IndexedRunnable carrying the queue and the
 * task to Dispatchers.Main.immediate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainThreadDispatcher extends CoroutineDispatcher {
    public final SerialTaskQueue taskQueue;

    public MainThreadDispatcher() {
        this.taskQueue = new SerialTaskQueue();
    }

    @Override
    public final void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        coroutineContext.getClass();
        runnable.getClass();
        final SerialTaskQueue queue = this.taskQueue;
        final CoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
        if (!immediate.isDispatchNeeded(coroutineContext) && !queue.paused && queue.active) {
            // A rejected offer is reported through Errors.illegalState rather than being dropped
            // silently.
            if (queue.pending.offer(runnable)) {
                queue.drainQueue();
            } else {
                Errors.illegalState("cannot enqueue any more runnables");
            }
        } else {
            immediate.dispatch(coroutineContext, new IndexedRunnable(17, queue, runnable));
        }
    }

    @Override
    public final boolean isDispatchNeeded(final CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        // Off the main thread, dispatch is always needed. On it, the answer is true only while the
        // queue is active and not paused, so a paused or inactive queue lets coroutines resume in
        // place.
        if (Dispatchers.getMain().getImmediate().isDispatchNeeded(coroutineContext)) {
            return true;
        }
        final SerialTaskQueue queue = this.taskQueue;
        return !(queue.paused || !queue.active);
    }
}
