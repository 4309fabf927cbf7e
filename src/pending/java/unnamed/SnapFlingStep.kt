package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Step of a snapping animation that scrolls by the change of the animated value since the
 * previous frame. Mode 0 ends the animation once the value reaches [target]; any other mode
 * scrolls towards the target-adjusted value and ends the animation when the scroll does not
 * consume the whole change.
 */
class FlingStep(
    private val target: Float,
    private val previousValue: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val onAnimationStep: (Float) -> Unit,
    private val mode: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        when (mode) {
            0 -> {
                // Magnitudes are compared, so a negative target ends the animation the same way as
                // a positive one.
                if (abs(scope.value) >= abs(target)) {
                    val finalValue = androidx.compose.foundation.gestures.snapping.b.d(scope.value, target)
                    androidx.compose.foundation.gestures.snapping.b.c(
                        scope,
                        scrollScope,
                        onAnimationStep,
                        finalValue - previousValue.element
                    )
                    // The animation is cancelled before previousValue moves to finalValue, so the
                    // last scroll covers exactly finalValue minus the old value.
                    scope.cancelAnimation()
                    previousValue.element = finalValue
                } else {
                    androidx.compose.foundation.gestures.snapping.b.c(
                        scope,
                        scrollScope,
                        onAnimationStep,
                        scope.value - previousValue.element
                    )
                    // Only the change since the previous frame is scrolled each time: values 10
                    // then 25 scroll by 15.
                    previousValue.element = scope.value
                }
            }
            else -> {
                val finalValue = androidx.compose.foundation.gestures.snapping.b.d(scope.value, target)
                val delta = finalValue - previousValue.element
                // A cancelled scroll counts as nothing consumed and stops the animation.
                val consumed = try {
                    scrollScope.scrollBy(delta)
                } catch (e: CancellationException) {
                    scope.cancelAnimation()
                    0.0f
                }
                onAnimationStep(consumed)
                // stop when the scroll didn't consume the delta or the value moved past the target
                if (abs(delta - consumed) > 0.5f || finalValue != scope.value) {
                    scope.cancelAnimation()
                }
                // Adds what was consumed, not delta: previous 10, final 30, consumed 12 gives 22
                // and cancels, since 8 > 0.5.
                previousValue.element += consumed
            }
        }
    }
}
