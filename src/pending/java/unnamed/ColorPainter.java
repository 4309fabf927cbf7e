/*
 * Paints one solid color over the whole draw area. The Painter hooks store alpha and color filter
 * for the next onDraw call. Equality and hashing depend on the color alone.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.ULong;

/**
 * A [Painter] that draws a solid color.
 *
 * @param color The color to paint the draw area.
 */
public final class ColorPainter extends Painter {
  public ColorFilter2 colorFilter;

  public final long color;

  public float alpha = 1.0f;

  public final long intrinsicSize;

  public ColorPainter(long color) {
    this.color = color;
    // The intrinsic size is a fixed constant, the same for every color.
    this.intrinsicSize = 9205357640488583168L;
  }

  @Override
  public long getIntrinsicSize() {
    return intrinsicSize;
  }

  @Override
  public void onDraw(DrawScopeHelper draw) {
    // Fills the whole draw area with the color
    DrawScopeHelper.drawRoundRectDefaults(draw, color, 0L, 0L, alpha, colorFilter, 86);
  }

  @Override
  public boolean applyAlpha(float alpha) {
    this.alpha = alpha;
    return true;
  }

  @Override
  public boolean applyColorFilter(ColorFilter2 colorFilter) {
    this.colorFilter = colorFilter;
    return true;
  }

  /**
   * Only the color is compared, so painters with the same color but a different alpha or filter
   * are equal and share a hash code.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ColorPainter)) {
      return false;
    }
    long otherColor = ((ColorPainter) other).color;
    if (!ULong.equals_impl0(this.color, otherColor)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return ULong.hashCode_impl(color);
  }

  @Override
  public String toString() {
    return "ColorPainter(color=" + ColorValue.describe(color) + ")";
  }
}
