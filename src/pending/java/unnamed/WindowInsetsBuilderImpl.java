/*
 * Collects inset values into a platform WindowInsets.Builder. getInsetsSource builds them into a
 * gfh and copies array and rect data from the superclass fields onto it.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends AbstractInsetsHandler {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = EdgeEffectApiHelper.createWindowInsetsBuilder();
    }

    public WindowInsetsBuilderImpl(gfh windowInsetsCompat) {
        super(windowInsetsCompat);
        // Starts from the wrapped insets when g() returns them, so inset kinds that are never set
        // keep their values; otherwise it starts from an empty builder.
        WindowInsets windowInsets = windowInsetsCompat.g();
        this.builder = windowInsets != null ? EdgeEffectApiHelper.createWindowInsetsBuilderFrom(windowInsets) : EdgeEffectApiHelper.createWindowInsetsBuilder();
    }

    @Override
    public void applyInset(EdgeInsets edgeInsets) {
        this.builder.setStableInsets(edgeInsets.toPlatform());
    }

    @Override
    public void applyMainInset(EdgeInsets edgeInsets) {
        this.builder.setSystemWindowInsets(edgeInsets.toPlatform());
    }

    @Override
    public gfh getInsetsSource() {
        // Called before build so that anything applyInsets sets on builder is included.
        applyInsets();
        gfh fromWindowInsets = gfh.h(this.builder.build(), null);
        fromWindowInsets.a.setInsetsArray(this.sides);
        // The built result has its cutout cleared, and the inherited sides, boundingRects and
        // safeRects are copied onto a.
        fromWindowInsets.a.setDisplayCutout(null);
        fromWindowInsets.a.setTouchableRects(boundingRects);
        fromWindowInsets.a.setOverlayRects(this.safeRects);
        return fromWindowInsets;
    }

    @Override
    public void onCaptionInset(EdgeInsets edgeInsets) {
        // Sets mandatory system gesture insets; onMandatoryInset sets tappable element insets, and
        // onTappableInset sets system gesture insets.
        this.builder.setMandatorySystemGestureInsets(edgeInsets.toPlatform());
    }

    @Override
    public void onMandatoryInset(EdgeInsets edgeInsets) {
        this.builder.setTappableElementInsets(edgeInsets.toPlatform());
    }

    @Override
    public void onTappableInset(EdgeInsets edgeInsets) {
        this.builder.setSystemGestureInsets(edgeInsets.toPlatform());
    }
}
