/*
 * LinearLayout layout params with no fields of its own. Each constructor passes through to
 * LinearLayout.LayoutParams: from XML attributes, from a width and height, or by copying existing
 * params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WeightedLinearLayoutParams extends LinearLayout.LayoutParams {
    public WeightedLinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightedLinearLayoutParams(
            int width, int height) {
        super(width, height);
    }

    public WeightedLinearLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    /**
     * Copying from MarginLayoutParams keeps the source's margins. The plain LayoutParams overload
     * copies only the width and height.
     */
    public WeightedLinearLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }
}
