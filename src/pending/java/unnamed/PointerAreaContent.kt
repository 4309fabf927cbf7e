/*
 * A composable box that tints its background by tonal elevation against the local surface overlay.
 * It draws the shape, background and border, then attaches an observer and a pointer input handler
 * before placing the content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun PointerAreaContent(
    modifier: ComposeModifier,
    shape: OutlineFactory,
    backgroundColor: Long,
    borderColor: Float,
    borderThickness: BorderStroke,
    strokeWidth: Float,
    content: @Composable BoxScope.() -> Unit,
) {
    val overlay = LocalSurfaceOverlay.current

    // borderColor is passed as tonalElevation and adjusts backgroundColor against the current
    // overlay.
    val backgroundColorWithElevation =
        ComposeComponents
            .applyTonalElevation(
                backgroundColor = backgroundColor,
                tonalElevation = borderColor,
                overlay = overlay,
            )

    // The background is drawn before the observer and pointer handler are attached, and the Unit
    // key means recomposition never restarts the handler.
    val outModifier =
        modifier
            .withBackground(shape, backgroundColorWithElevation, borderThickness, strokeWidth)
            .observeWithFlag(isAlwaysOn = false, onStartStop = NodeFactory.ON_PHONE_EVENT)
            .pointerInput(Unit, NoOpPointerInputHandler.THIRD)
    // propagateMinConstraints passes the box's minimum size on to the content, which is aligned to
    // the top start.
    Box(modifier = outModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) { content() }
}
