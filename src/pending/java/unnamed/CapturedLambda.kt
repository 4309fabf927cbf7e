/*
 * Packs several three-argument callbacks into one Function3 class. kind picks the branch, and
 * captured is the object that branch closes over, cast to the type the branch expects. Arguments
 * arrive untyped and are cast on entry, so a mismatched kind, capture or argument throws
 * ClassCastException. Branches 1, 3 and 4 work through Composer2 and return Unit. Any other kind
 * returns a Modifier2 built from the captured AnimationTransition.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.drawable.Drawable

import androidx.compose.material3.tokens.MotionSchemeKeyTokens

import com.google.android.material.slider.Slider
import com.telmelia.common.android.media.AudioPlayer.AudioStatus
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder

class CapturedLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Forwards the slider, its value string and the audio status, along with the feature
            // flags of the captured ContactNotesViewModel.
            0 -> {
                val currentState = p1 as String
                val value = p2 as Slider
                val status = p3 as AudioStatus
                ScheduleState.onSliderStopped(
                    value = currentState,
                    slider = value,
                    featureFlags = (captured as ContactNotesViewModel).featureFlags,
                    audioStatus = status,
                )
                return Unit
            }
            1 -> {
                val containerColor = (p1 as ColorValue).packedValue
                val content = p2 as Composer2
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are clear, they are filled from
                // content.changed(containerColor): 4 if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (content.changed(containerColor)) 4 else 2
                }
                // The second argument is false only when changed masked by 19 equals 18. For
                // example, changed 18 passes false and changed 4 passes true. When shouldExecute
                // returns false, the group is skipped.
                if (content.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // changed is shifted left three bits and masked with 112 for render, so
                    // changed 4 becomes 32.
                    CardContent.render((captured as KeyedConfig).content, containerColor, content, (changed shl 3) and 112)
                } else {
                    content.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val value = p1 as HeadersBuilder
                val key = p2 as String
                val name = p3 as String
                (captured as HttpRequestBuilder).headers.append(key, name)
                return Unit
            }
            3 -> {
                val containerColor = (p1 as ColorValue).packedValue
                val content = p2 as Composer2
                val shape = (p3 as Number).toInt()
                // Uses the same gate as branch 1 but does not fill the change bits. Here mask 17
                // is compared with 16, so 16 passes false.
                if (content.shouldExecute(shape and 1, (shape and 17) != 16)) {
                    ActivityAction.icons.drawableIcon(captured as Drawable, content, 48)
                } else {
                    content.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val containerColor = (p1 as ColorValue).packedValue
                val content = p2 as Composer2
                val shape = (p3 as Number).toInt()
                if (content.shouldExecute(shape and 1, (shape and 17) != 16)) {
                    // Passes the captured RemoteAction's icon instead of a Drawable, with the same
                    // 48 argument as branch 3.
                    ActivityAction.icons.remoteIcon((captured as RemoteAction).icon, content, 48)
                } else {
                    content.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modifier = p1 as Modifier2
                val content = p2 as Composer2
                (p3 as Number).toInt()
                // Each startReplaceGroup below is closed by end(false) before the next one opens.
                // This outer group closes just before return, which keeps starts and ends paired.
                content.startReplaceGroup(-1498516085)
                val fastSpatialSpec = BillingCommands.animationSpecFor(MotionSchemeKeyTokens.FastSpatial, content)
                val fastEffectsSpec = BillingCommands.animationSpecFor(MotionSchemeKeyTokens.FastEffects, content)
                val current = captured as AnimationTransition
                val animationState2 = UiHelpers2.floatConverter
                val targetState = current.targetStateHolder
                val visible = current.transitionState.currentState as Boolean
                content.startReplaceGroup(-1553362193)
                // Hidden maps to 0.8 and visible to 1.0. The start value comes from the current
                // state and the end value from the target state.
                val initialScale = if (visible) 1.0f else 0.8f
                content.end(false)
                val targetVisible = targetState.value as Boolean
                content.startReplaceGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                content.end(false)

                // The transition spec ignores the segment, so it is only read.
                current.segment
                content.startReplaceGroup(386845748)
                content.end(false)
                val scaleXTransition =
                    androidx.compose.animation.core.h.d(
                        current,
                        initialScale,
                        targetScale,
                        fastSpatialSpec,
                        animationState2,
                        content,
                        196608,
                    )
                val alphaVisible = current.transitionState.currentState as Boolean
                content.startReplaceGroup(2073045083)
                // Alpha follows the same pattern with 0.0 for hidden, so going from visible to
                // hidden hands on 1.0 and 0.0. It uses the FastEffects spec, while scale uses
                // FastSpatial.
                val alphaStart = if (alphaVisible) 1.0f else 0.0f
                content.end(false)
                val alphaTargetVisible = targetState.value as Boolean
                content.startReplaceGroup(2073045083)
                val alphaEnd = if (alphaTargetVisible) 1.0f else 0.0f
                content.end(false)
                current.segment
                content.startReplaceGroup(-281714272)
                content.end(false)
                val alphaTransition =
                    androidx.compose.animation.core.h.d(
                        current,
                        alphaStart,
                        alphaEnd,
                        fastEffectsSpec,
                        animationState2,
                        content,
                        196608,
                    )
                // The scale value fills both of the first two float arguments, and the alpha value
                // fills the third.
                val newModifier =
                    androidx.compose.ui.graphics.d.b(
                        modifier,
                        (scaleXTransition.value as Number).toFloat(),
                        (scaleXTransition.value as Number).toFloat(),
                        (alphaTransition.value as Number).toFloat(),
                        0.0f,
                        null,
                        131064,
                    )
                content.end(false)
                return newModifier
            }
        }
    }
}
