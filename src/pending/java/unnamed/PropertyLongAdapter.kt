/*
 * Adapts a property reference to TimeSource2 by reading the property's packed value as
 * milliseconds. It exposes the reference as its function delegate so that equality can compare it.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KProperty0

class PropertyLongAdapter(
    private val delegate: KProperty0<ColorUtils>,
) : TimeSource2, FunctionAdapter {
    /**
     * Reads the property on every call, so later changes to it show through.
     */
    override fun currentMillis(): Long = delegate.get().packedValue

    override fun getFunctionDelegate(): Function<*> = delegate

    // Adapters are equal when they wrap the same property reference
    override fun equals(other: Any?): Boolean =
        other is TimeSource2 && other is FunctionAdapter && delegate == other.functionDelegate

    /**
     * Hashing only the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = delegate.hashCode()
}
