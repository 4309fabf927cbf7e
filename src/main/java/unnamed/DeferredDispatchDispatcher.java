/*
 * Coroutine dispatcher that hands dispatch, dispatchYield, isDispatchNeeded and limitedParallelism
 * to a dispatcher that resolveDispatcher chooses on each call: the unconfined dispatcher while e
 * is 1, otherwise the wrapped delegate. The constructor sets e to 1 and nothing in this class
 * changes it, so blocks run unconfined until other code writes e.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DeferredDispatchDispatcher extends CoroutineDispatcher {

    // Updates the field "e" by name; while it holds 1, dispatching stays unconfined.
    public static final AtomicIntegerFieldUpdater stateUpdater;
    public final CoroutineDispatcher delegate;
    public volatile int e;

    public DeferredDispatchDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
        e = 1;
    }

    /**
     * e is read through stateUpdater on every call rather than cached, so a change to e redirects
     * later dispatches; work already handed to a dispatcher stays there.
     */
    public final CoroutineDispatcher resolveDispatcher() {
        return stateUpdater.get(this) == 1 ? Dispatchers.getUnconfined() : this.delegate;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.resolveDispatcher().dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        this.resolveDispatcher().dispatchYield(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return this.resolveDispatcher().isDispatchNeeded(context);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return this.resolveDispatcher().limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    static {
        // newUpdater finds the field by name and needs it to be a volatile int, so renaming e or
        // changing its type makes class initialization fail.
        stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchDispatcher.class, "e");
    }
}
