/*
 * Passes a drag offset and velocity into the object held by owner.a and remembers the offset in a
 * shared float reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

/** Moves the drag state to the given offset and velocity and records the offset as the last one. */
class AnchoredDragUpdater(
    val owner: i30,
    val lastOffset: Ref.FloatRef,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both branches run the same steps, so variant makes no difference to the result. Both
     * arguments must be non-null Floats, or the casts throw.
     */
    override fun invoke(offsetArg: Any?, velocityArg: Any?): Any? {
        val variant = this.variant
        val lastOffset = this.lastOffset
        val owner = this.owner
        val offset = offsetArg as Float
        val velocity = velocityArg as Float
        return when (variant) {
            0 -> {
                val state = owner.a
                state.j.j(offset)
                state.k.j(velocity)
                // Written only after both values have been passed on.
                lastOffset.element = offset
                Unit
            }
            else -> {
                val state = owner.a
                state.j.j(offset)
                state.k.j(velocity)
                lastOffset.element = offset
                Unit
            }
        }
    }
}
