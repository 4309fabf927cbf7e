/*
 * Image result holding a loaded painter, printed as Success with that painter.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

internal data class PainterSuccess(val painter: Painter) : ImageRepository.Result() {
    override fun toString() = "Success(painter=$painter)"
}
