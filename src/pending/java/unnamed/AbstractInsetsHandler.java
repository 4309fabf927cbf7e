/*
 * Dispatches window insets by type: the constructor caches bounding and safe rectangles for each
 * of the ten single-bit inset types 1 to 512, and setInsets records an EdgeInsets for every type
 * whose bit is set in a mask. applyInsets then merges types 1 and 2, falling back to the current
 * insets for either one that was never set, and passes the result to the abstract
 * onApplyInsetsNonNullInsets. After that it hands types 16, 32 and 64 to optional hooks that do
 * nothing by default. Slots are found through AvatarColors.insetTypeIndex, shared by every method
 * here.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class AbstractInsetsHandler {
    public EdgeInsets[] sides;
    /**
     * Ten slots, one per single-bit type, filled by cacheRects during construction.
     */
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] safeRects = new Rect[10][];
    public final WindowInsetsCompat insets;

    public AbstractInsetsHandler(WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
        cacheRects(windowInsetsCompat);
    }

    public AbstractInsetsHandler() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public final void applyInsets() {
        EdgeInsets[] edgeInsetsArr = this.sides;
        // sides stays null until setInsets is first called, so before that nothing is applied.
        if (edgeInsetsArr != null) {
            EdgeInsets edgeInsets = edgeInsetsArr[0];
            EdgeInsets edgeInsets2 = edgeInsetsArr[1];
            WindowInsetsCompat windowInsetsCompat = this.insets;
            // Missing entries fall back to the current insets of types 1 and 2
            EdgeInsets secondInsets = edgeInsets2 == null ? windowInsetsCompat.impl.getInsets(2) : edgeInsets2;
            onApplyInsetsNonNullInsets(EdgeInsets.combine(edgeInsets == null ? windowInsetsCompat.impl.getInsets(1) : edgeInsets, secondInsets));
            // Hooks for these three types run only when an entry was set for them; there is no
            // fallback here.
            EdgeInsets edgeInsets3 = this.sides[AvatarColors.insetTypeIndex(16)];
            if (edgeInsets3 != null) {
                onTappableInset(edgeInsets3);
            }
            EdgeInsets edgeInsets4 = this.sides[AvatarColors.insetTypeIndex(32)];
            if (edgeInsets4 != null) {
                onCaptionInset(edgeInsets4);
            }
            EdgeInsets edgeInsets5 = this.sides[AvatarColors.insetTypeIndex(64)];
            if (edgeInsets5 != null) {
                onMandatoryInset(edgeInsets5);
            }
        }
    }

    public abstract WindowInsetsCompat getInsetsSource();

    public abstract void onStableInset(EdgeInsets edgeInsets);

    public abstract void onApplyInsetsNonNullInsets(EdgeInsets edgeInsets);

    public void onCaptionInset(EdgeInsets edgeInsets) {
    }

    public void onTappableInset(EdgeInsets edgeInsets) {
    }

    public void onMandatoryInset(EdgeInsets edgeInsets) {
    }

    public void cacheRects(WindowInsetsCompat windowInsetsCompat) {
        // Visits the masks 1, 2, 4, ... 512, ten in all, matching the ten slots.
        for (int i = 1; i <= 512; i <<= 1) {
            List boundingRects = windowInsetsCompat.impl.getBoundingRects(i);
            int insetTypeIndex = AvatarColors.insetTypeIndex(i);
            this.boundingRects[insetTypeIndex] = (Rect[]) boundingRects.toArray(new Rect[boundingRects.size()]);
            // Type 8 gets no safe rects, so its slot in safeRects stays null.
            if (i != 8) {
                List safeRects = windowInsetsCompat.impl.getSafeRects(i);
                this.safeRects[insetTypeIndex] = (Rect[]) safeRects.toArray(new Rect[safeRects.size()]);
            }
        }
    }

    /**
     * i is a bit mask: setInsets(3, e) stores e for types 1 and 2 and leaves every other slot as
     * it was.
     */
    public void setInsets(int i, EdgeInsets edgeInsets) {
        if (this.sides == null) {
            this.sides = new EdgeInsets[10];
        }
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            if ((i & i2) != 0) {
                this.sides[AvatarColors.insetTypeIndex(i2)] = edgeInsets;
            }
        }
    }
}
