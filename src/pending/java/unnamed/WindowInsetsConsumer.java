/*
 * A base window-insets implementation that wraps a root WindowInsetsCompat and otherwise reports
 * empty state. It gives empty insets and rect lists, no cutout, not round, not consumed, every
 * type visible, and it ignores setters. Tappable, gesture and caption insets all come from
 * getSystemInsets, so overriding that one method changes all four. equals and hashCode use the
 * same five values, so they stay consistent.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsConsumer {
    public static final WindowInsetsCompat CONSUMED;

    public final WindowInsetsCompat rootInsets;

    static {
        // Pick the insets builder matching the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run top down, so API 36+ takes the first builder, 35 the second and 34 the
        // third. 31–33 share one builder, 30 and 29 each have their own, and anything older uses
        // the legacy builder.
        CONSUMED = (sdkInt >= 36 ? new InsetsBuilderApi36() :
                sdkInt >= 35 ? new InsetsGetter() :
                        sdkInt >= 34 ? new InsetsView() :
                                sdkInt >= 31 ? new InsetsBuilderApi31() :
                                        sdkInt >= 30 ? new InsetsAdapter() :
                                                sdkInt >= 29 ? new WindowInsetsBuilderImpl() :
                                                        new InsetsBuilderLegacy()).build().impl
                .getRootInsets().impl
                .getConsumedInsets().impl
                .getDisplayInsets();
    }

    public WindowInsetsConsumer(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setVisibility(int visibility) {
    }

    public void setTouchableRects(Rect[][] rects) {
    }

    public void setOverlayRects(Rect[][] rects) {
    }

    public WindowInsetsCompat getRootInsets() {
        return this.rootInsets;
    }

    /**
     * getRootInsets, getConsumedInsets and getDisplayInsets all return the same stored root.
     */
    public WindowInsetsCompat getConsumedInsets() {
        return this.rootInsets;
    }

    public WindowInsetsCompat getDisplayInsets() {
        return this.rootInsets;
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getSafeRects(int type) {
        return Collections.<Rect>emptyList();
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getMaxInsets(int typeMask) {
        // A mask with bit 8 set, for example 9, goes to ImageHelper.throwIllegalArgument; masks
        // without it, such as 1, get EMPTY.
        if ((typeMask & 8) == 0) {

        } else {
            ImageHelper.throwIllegalArgument("Unable to query the maximum insets for IME");
            return null;
        }

        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getTappableInsets() {
        return getSystemInsets();
    }

    public EdgeInsets getMandatoryInsets() {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getSystemGestureInsets() {
        return getSystemInsets();
    }

    public EdgeInsets getSystemInsets() {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getCaptionBarInsets() {
        return getSystemInsets();
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.isRound()), Boolean.valueOf(this.isConsumed()), this.getSystemInsets(), this.getMandatoryInsets(), this.getDisplayCutout()});
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;

        if(this == other) {
            return true;
        }

        // Because the check uses instanceof, objects of different subclasses compare equal when
        // all five values match; rootInsets is not compared.
        if(!(other instanceof WindowInsetsConsumer)) {
            return false;
        }

        if(this.isRound() != ((WindowInsetsConsumer)other).isRound()) {
            return false;
        }

        if(this.isConsumed() != ((WindowInsetsConsumer)other).isConsumed()) {
            return false;
        }

        if(Objects.equals(this.getSystemInsets(), ((WindowInsetsConsumer)other).getSystemInsets()) && Objects.equals(this.getMandatoryInsets(), ((WindowInsetsConsumer)other).getMandatoryInsets()) && Objects.equals(this.getDisplayCutout(), ((WindowInsetsConsumer)other).getDisplayCutout())) {
        }
        else {
            result = false;
        }

        return result;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Ignores all four offsets and returns the shared CONSUMED value.
        return CONSUMED;
    }

    public void copyFrom(WindowInsetsCompat insets) {
    }

    public void setStableInsets(EdgeInsets insets) {
    }

    public void setSystemInsets(EdgeInsets insets) {
    }

    public void setDisplayCutout(CutoutInfo cutout) {
    }

    public void attachView(View view) {
    }

    public void onDetachedFromView(View view) {
    }

    public void reset() {
    }

    public void setPreviousInsets(WindowInsetsCompat insets) {
    }

    public void setInsetsArray(EdgeInsets[] insets) {
    }

    /**
     * Reports every type as visible, whatever the mask.
     */
    public boolean isVisible(int types) {
        return true;
    }
}
