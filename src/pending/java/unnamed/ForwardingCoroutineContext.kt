/*
 * Lookups, folding, equality and hashing go straight to delegate, so a wrapper compares equal to
 * the bare context it wraps and hashes like it. Every member is final, so subclasses cannot change
 * this forwarding.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Delegates to [delegate]. Results of [plus] and [minusKey] are wrapped again, and a
 * [DeferredDispatchDispatcher] that is replaced by the new context has its state reset.
 */
abstract class ForwardingCoroutineContext(val delegate: CoroutineContext) : CoroutineContext {
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate[key]
    }

    final override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    final override fun hashCode(): Int {
        return delegate.hashCode()
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return delegate.minusKey(key).let { newContext ->
            val interceptor = get(ContinuationInterceptor) as? CoroutineDispatcher
            val newInterceptor = newContext[ContinuationInterceptor] as? CoroutineDispatcher
            // Removing an unrelated key leaves the dispatcher in place, so the comparison finds it
            // unchanged and state is kept; removing ContinuationInterceptor makes newInterceptor
            // null and triggers the reset.
            if (interceptor is DeferredDispatchDispatcher && interceptor != newInterceptor) {
                interceptor.state = 0
            }
            WrappedCoroutineContext(newContext)
        }
    }

    final override fun plus(context: CoroutineContext): CoroutineContext {
        return delegate.plus(context).let { newContext ->
            val interceptor = get(ContinuationInterceptor) as? CoroutineDispatcher
            val newInterceptor = newContext[ContinuationInterceptor] as? CoroutineDispatcher
            // Adding a context that carries another dispatcher replaces this one and resets it;
            // adding one without a dispatcher keeps the current dispatcher and its state.
            if (interceptor is DeferredDispatchDispatcher && interceptor != newInterceptor) {
                interceptor.state = 0
            }
            WrappedCoroutineContext(newContext)
        }
    }

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return delegate.fold(initial, operation)
    }

    final override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }
}
