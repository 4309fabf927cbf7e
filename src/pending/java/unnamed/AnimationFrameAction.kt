package unnamed

import kotlin.jvm.internal.Ref

// Per-frame callback that hands the frame time on to the animation step.
class AnimationFrameAction(
  val targetRef: Ref.ObjectRef<*>,
  val speed: Float,
  val spec: gb0,
  val lambda: pb0,
  val onEnd: (nb0) -> Unit,
) : (Long) -> Unit {
  /**
   * Reads targetRef.element on every frame, so each frame sees its current value.
   */
  override operator fun invoke(currentTime: Long) {
    androidx.compose.animation.core.f.g(targetRef.element as nb0, currentTime, speed, spec, lambda, onEnd)
  }
}
