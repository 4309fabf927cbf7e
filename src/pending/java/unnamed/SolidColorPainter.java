/*
 * Paints with one fixed color, folding the requested alpha into that color rather than into the
 * paint, and compares instances by color alone.
 */
package unnamed;

import kotlin.ULong;

/**
 * A [Drawer] that paints with a single solid color, scaled by the given alpha.
 */
public final class SolidColorPainter extends Drawer {
    public final long color;

    public SolidColorPainter(long color) {
        super();
        this.color = color;
    }

    @Override
    public final void draw(float alpha, long color, PaintWrapper paintWrapper) {
        // The paint's own alpha is reset to 1 so opacity comes only from the color: a color alpha
        // of 0.8 drawn at 0.5 ends up at 0.4.
        paintWrapper.setAlpha(1.0f);

        long value = this.color;
        if (alpha != 1.0f) {
            value = ColorUtils.copy(ColorUtils.getAlpha(value) * alpha, 14, value);
        }

        paintWrapper.setColor(value);
        // A shader left on the paint is cleared, and setShader is skipped when none is set.
        if (paintWrapper.shader != null) paintWrapper.setShader(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SolidColorPainter)) return false;
        long otherColor = ((SolidColorPainter) o).color;
        int i = ColorUtils.ZERO;
        return ULong.equals_impl0(this.color, otherColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.ZERO;
        return ULong.hashCode_impl(this.color);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorUtils.describe(this.color) + ")";
    }
}
