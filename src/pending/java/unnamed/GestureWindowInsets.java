/*
 * Wraps platform window insets and exposes system gesture, mandatory gesture and tappable element
 * insets, each converted once through EdgeInsets.fromPlatform and cached in a public field on
 * first read. Insetting is delegated to the platform object, and its result is wrapped anew.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends DisplayCutoutWindowInsets {

    /**
     * Null means not yet read; the matching getter fills it, and any non-null value put here is
     * returned unchanged.
     */
    public EdgeInsets systemGestureInsets = null;
    public EdgeInsets mandatorySystemGestureInsets = null;
    public EdgeInsets tappableElementInsets = null;

    public GestureWindowInsets(WindowInsetsCompat parent, WindowInsets replacementField) {
        super(parent, replacementField);
    }

    /**
     * The three cached fields are not copied from source; their initializers leave them null, so
     * each is rebuilt on first read.
     */
    public GestureWindowInsets(WindowInsetsCompat parent, GestureWindowInsets source) {
        super(parent, source);
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null)
            this.mandatorySystemGestureInsets = EdgeInsets.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null)
            this.systemGestureInsets = EdgeInsets.fromPlatform(platformInsets.getSystemGestureInsets());
        return this.systemGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null)
            this.tappableElementInsets = EdgeInsets.fromPlatform(platformInsets.getTappableElementInsets());
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Builds a new wrapper from the platform's inset result, so this object's cached values do
        // not carry over.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(EdgeInsets edgeInsets) {
        // Do nothing
    }
}
