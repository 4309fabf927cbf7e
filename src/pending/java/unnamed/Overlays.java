/*
 * Builds one shared overlay style at class load from a fixed ARGB color and a copy of it made by
 * copyWithAlpha with 0.4.
 */
package unnamed;

public abstract class Overlays {
    public static final OverlayStyle DEFAULT_OVERLAY;

    static {
        long color = ColorFactory.fromArgb(4282550004L);
        DEFAULT_OVERLAY = new OverlayStyle(color, ColorUtils.copyWithAlpha(0.4F, 14, color));
    }
}
