/*
 * Subclass of RecyclerLayoutParams that adds one mutable extraInfo slot; its four constructors
 * only forward to the matching superclass forms for XML attributes, copied params, margin params
 * or an explicit width and height.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends RecyclerLayoutParams {
    public LayoutInfo extraInfo;

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
