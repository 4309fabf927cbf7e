/*
 * Layout params that add per-child span and position flags to WeightedLinearLayoutParams. Each
 * constructor only delegates, so every new instance starts with all four flags false and with span
 * index and span size both zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams2 extends WeightedLinearLayoutParams {
    public boolean isFullSpan = false;
    public int spanIndex = 0;
    public int spanSize = 0;
    public boolean isHeader = false;
    public boolean isFooter = false;
    public boolean isLastInRow = false;

    public CustomLayoutParams2(int width, int height) {
        super(width, height);
    }

    public CustomLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
