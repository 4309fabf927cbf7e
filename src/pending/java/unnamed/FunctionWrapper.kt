/*
 * Adapts a one-argument function to ValueConsumer2 and FunctionAdapter, so that accept invokes it.
 * With kind 0, the function is cast to DispatchingLambda6 before each use. Other kinds use it as
 * is. equals matches any ValueConsumer2 FunctionAdapter whose functionDelegate equals the held
 * function, and hashCode is that function's hash.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(
    private val kind: Int,
    private val function: Function1<Any?, Any?>
) : ValueConsumer2, FunctionAdapter {
    override fun accept(it: Any?) {
        when (kind) {
            0 -> {
                (function as DispatchingLambda6).invoke(it)
            }
            else -> {
                function.invoke(it)
            }
        }
    }

    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> function as DispatchingLambda6
            else -> function
        }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is ValueConsumer2 && other is FunctionAdapter &&
                (function as DispatchingLambda6) == other.functionDelegate
            else -> other is ValueConsumer2 && other is FunctionAdapter &&
                function == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> (function as DispatchingLambda6).hashCode()
            else -> function.hashCode()
        }
    }
}
