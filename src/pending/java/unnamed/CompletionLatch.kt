package unnamed

import androidx.compose.runtime.internal.AtomicInt
import kotlin.jvm.internal.Ref

class CompletionLatch {

    var failure: Throwable? = null

    val lock = Any()
    val state = AtomicInt(0) // bits 0..26: handlers registered since the last drain, bits 27..30: generation
    var callbacks = LayerList()
    var spareCallbacks = LayerList()

    /**
     * Registers [continuationHandlerBase]. If it is the first handler since the last [drain], [function0] is run;
     * when it throws, the failure is kept and passed to every registered handler. Once a failure is kept, new
     * handlers receive it right away.
     */
    fun runOnce(
        continuationHandlerBase: ContinuationHandlerBase,
        function0: (() -> Unit)?
    ): Listener {
        val isFirst: Boolean
        val obj = Ref.IntRef()
        obj.element = -1
        synchronized(lock) {
            // With a kept failure the handler is not registered and Listeners.EMPTY is returned.
            failure?.also { error ->
                continuationHandlerBase.onFailure(error)
                return Listeners.EMPTY
            }
            var current: Int
            var inc: Int
            // Counts past 0x7ffffff would carry into the generation bits.
            do {
                current = state.get()
                inc = current + 1
            } while (!state.compareAndSet(current, inc))
            // Count 1 means this is the first registration since the last reset.
            isFirst = (inc and 0x7ffffff) == 1
            // The generation at registration travels to the dispose function through obj.
            obj.element = inc ushr 27 and 0xf
            callbacks.add(continuationHandlerBase)
        }
        // function0 runs outside the lock, so other handlers may register while it runs.
        if (isFirst && function0 != null) {
            try {
                function0()
            } catch (error: Throwable) {
                synchronized(lock) {
                    // Only the first failure is kept; handlers registered so far get it, then the
                    // list is emptied.
                    if (failure == null) {
                        failure = error
                        val registered = callbacks
                        for (i in 0 until registered.size) {
                            (registered.content[i] as ContinuationHandlerBase).onFailure(error)
                        }
                        callbacks.clear()
                        // next generation, handler count back to zero
                        var exp: Int
                        do {
                            exp = state.get()
                        } while (!state.compareAndSet(exp, ((exp ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        val listener = DisposableListener()
        listener.onDispose = SwitchingFunction0(continuationHandlerBase, this, obj, 2)
        listener.disposed = AtomicInt(0)
        return listener
    }

    /**
     * Swaps the two lists so neither is reallocated, then passes each drained handler to function1
     * while still holding the lock.
     */
    fun drain(function1: (Any?) -> Unit) {
        synchronized(lock) {
            val spare = callbacks.also {
                callbacks = spareCallbacks
                spareCallbacks = it
                // next generation, handler count back to zero
                var exp: Int
                do {
                    exp = state.get()
                } while (!state.compareAndSet(exp, ((exp ushr 27 and 0xf) + 1 and 0xf) shl 27))
            }
            for (i in 0 until spare.size) {
                function1(spare.get(i))
            }
            spare.clear()
        }
    }
}
