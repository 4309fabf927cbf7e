/*
 * Font-loading callback that offers a typeface to the TypefaceState in stateHolder's payload and
 * clears that state's pending flag when offerTypeface accepts it; once dismissed is set, both
 * callbacks do nothing.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends ComposeHelpers3 {
    public boolean dismissed;
    public final MultiRoleWrapper stateHolder;
    public final Typeface typeface;

    public TypefaceCallback(MultiRoleWrapper multiRoleWrapper, Typeface typeface) {
        this.typeface = typeface;
        this.stateHolder = multiRoleWrapper;
    }

    /**
     * Offers the typeface given at construction; the index is not used.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (this.dismissed) {
            return;
        }
        if (((TypefaceState) this.stateHolder.payload).offerTypeface(this.typeface)) {
            ((TypefaceState) this.stateHolder.payload).setPending(false);
        }
    }

    /**
     * Offers the delivered typeface; the boolean is not used.
     */
    @Override
    public final void onFontApplied(Typeface typeface, boolean z) {
        if (this.dismissed) {
            return;
        }
        if (((TypefaceState) this.stateHolder.payload).offerTypeface(typeface)) {
            ((TypefaceState) this.stateHolder.payload).setPending(false);
        }
    }
}
