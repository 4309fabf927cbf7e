/*
 * Wraps a one-argument function as a FunctionAdapter so that two adapters around equal functions
 * compare equal and hash alike, both results being taken from the wrapped function.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter(
    @JvmField val delegate: Function1<*, *>
) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun equals(other: Any?): Boolean {
        if (other is FunctionDelegateAdapter) {
            return delegate == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
