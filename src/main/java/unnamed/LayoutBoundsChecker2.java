/*
 * Singleton that reports whether the given View is currently showing its layout bounds.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker2 {
    public static final LayoutBoundsChecker2 INSTANCE = new LayoutBoundsChecker2();

    public final boolean isShowingLayoutBounds(View view) {
        return view.isShowingLayoutBounds();
    }
}
