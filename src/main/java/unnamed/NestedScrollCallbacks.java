/*
 * Declares the nested-scroll callbacks: a start check, acceptance, a stop, and pre-scroll and
 * post-scroll steps that report consumed and unconsumed distances.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(int type, View target);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
