package unnamed

import androidx.compose.ui.graphics.painter.Painter

/**
 * The request failed.
 *
 * @param [painter] The current error [Painter]. This can be null.
 * @param [result] The result associated with this state.
 */
data class ImageErrorState(
    override val painter: Painter?,
    val result: ImageErrorResult,
): PainterState {
    /**
     * Prints under the label Error instead of the class name.
     */
    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
