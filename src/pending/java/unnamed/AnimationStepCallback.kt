/*
 * Frame callback that takes a frame time and builds a Float AnimationState from target, the
 * interpolator, and spec's type converter and target value. It passes that state to f.g with
 * threshold, spec, animationTarget and onFrame, then stores it in result.
 */
package unnamed

import androidx.compose.animation.core.f
import kotlin.jvm.internal.Ref

/**
 * Implements the step frame callback
 */
class AnimationStepCallback(
    private val result: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>?>,
    private val target: Float,
    private val spec: DecayAnimationSpec<Float>,
    private val interpolator: VectorizedDecayAnimationSpec<AnimationVector1D>,
    private val animationTarget: AnimationTarget,
    private val threshold: Float,
    private val onFrame: (AnimationState<Float, AnimationVector1D>) -> Unit
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val playTime = time
        // result is assigned only after f.g returns, because the also block runs first.
        result.element = AnimationState(
            target,
            spec.typeConverter,
            interpolator,
            playTime,
            spec.targetValue,
            playTime,
            AnimationCallback(1, animationTarget)
        ).also { animationState ->
            f.g(animationState, playTime, threshold, spec, animationTarget, onFrame)
        }
    }
}
