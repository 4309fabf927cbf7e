/*
 * Layout params that add an anchor position and offset to RecyclerLayoutParams. Only the two-int
 * constructor sets anchorPosition to -1 and anchorOffset to 0. The other constructors leave both
 * at Java's default of 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchoredLayoutParams extends RecyclerLayoutParams {
    public int anchorOffset;
    public int anchorPosition;

    public AnchoredLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnchoredLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnchoredLayoutParams(int i, int i2) {
        super(i, i2);
        this.anchorPosition = -1;
        this.anchorOffset = 0;
    }

    public AnchoredLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
