/*
 * Chooses how an animated Dp value follows a change of interaction slot. Entering a press, drag,
 * hover or focus state uses the default spec with duration 120 on the standard easing. Leaving one
 * uses a shared curve, with duration 150 or 120. Any other change snaps to the target.
 */
package unnamed

import androidx.compose.animation.core.Animatable

object AnimationSpecs {
    @JvmField
    val DEFAULT_SPEC: ElementSpec

    @JvmField
    val EXIT_SPEC: ElementSpec

    @JvmField
    val FAST_SPEC: ElementSpec

    init {
        // The exit and fast specs share this one cubic Bezier curve, while the default spec uses
        // Easings.standard.
        val curve = BezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
        DEFAULT_SPEC = ElementSpec(
            motionDuration2 = 120,
            motionEasing = Easings.standard,
        )
        EXIT_SPEC = ElementSpec(
            motionDuration2 = 150,
            motionEasing = curve,
        )
        FAST_SPEC = ElementSpec(
            motionDuration2 = 120,
            motionEasing = curve,
        )
    }

    suspend fun animateWithSpec(
        animatable: Animatable<DpValue, *>,
        pixels: Float,
        previousSlot: ActionBase?,
        currentSlot: ActionBase?,
    ) {
        val animationSpec: ElementSpec? = when (currentSlot) {
            // The previous slot matters only when the current one is null. For example, going from
            // hover to null animates with duration 120 on the shared curve.
            null -> when (previousSlot) {
                is PressAction, is DragAction -> EXIT_SPEC
                is HoverAction -> FAST_SPEC
                is FocusAction -> EXIT_SPEC
                else -> null
            }
            is PressAction, is DragAction, is HoverAction, is FocusAction -> DEFAULT_SPEC
            else -> null
        }
        if (animationSpec != null) {
            animatable.animateTo(
                targetValue = DpValue(pixels),
                animationSpec = animationSpec,
            )
        } else {
            // With no spec, as for an unrecognized action type, the value jumps straight to the
            // target.
            animatable.snapTo(DpValue(pixels))
        }
    }
}
