/*
 * Painter state for loading that carries an optional painter and prints as Loading(...).
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

internal data class LoadingState4(override val painter: Painter?) : PainterState {
  override fun toString(): String = "Loading(painter=$painter)"
}
