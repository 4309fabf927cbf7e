package unnamed

import kotlin.jvm.internal.Ref

/**
 * Writes each received Long into the shared Ref.LongRef. The variant never changes the result.
 */
class LongRefSetter(private val target: Ref.LongRef, private val variant: Int) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        // Every variant stores the value the same way.
        when (variant) {
            0 -> target.element = value
            else -> target.element = value
        }
    }
}
