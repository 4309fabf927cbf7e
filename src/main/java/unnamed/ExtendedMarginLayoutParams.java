/*
 * Margin layout parameters carrying two extra ints, gravity and spacing. The constructors mirror
 * the ViewGroup ones: they build from XML attributes, from a width and height, from generic
 * params, or from another instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int spacing;

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }

    public ExtendedMarginLayoutParams(int i, int i11) {
        super(i, i11);
    }

    /**
     * Margins come from the superclass copy constructor, and the source's gravity is then copied
     * over the zero just assigned.
     */
    public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams extendedMarginLayoutParams) {
        super(extendedMarginLayoutParams);
        this.gravity = 0;
        this.gravity = extendedMarginLayoutParams.gravity;
    }
}
