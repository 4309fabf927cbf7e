/*
 * Subtracts each received value from a shared float holder, then passes the new running total to
 * the callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Equivalent to:
 * ```
 * ref.element -= it
 * callback.invoke(ref.element)
 * ```
 * Every variant behaves the same.
 */
class FloatRefSubtractCallback(
    val ref: Ref.FloatRef,
    val callback: (Float) -> Unit,
    val variant: Int
) : (Float) -> Unit {

    /**
     * Example: element 10, invoke(3) leaves 7 in the holder and calls callback(7).
     */
    override fun invoke(value: Float) {
        when (variant) {
            0 -> {
                ref.element -= value
                callback.invoke(ref.element)
            }
            else -> {
                ref.element -= value
                callback.invoke(ref.element)
            }
        }
    }
}
