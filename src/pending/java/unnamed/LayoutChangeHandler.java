/*
 * Layout-change listener whose behaviour is fixed by kind at construction, with target cast to the
 * type that behaviour needs.
 */
package unnamed;

import android.view.View;

import com.telmelia.feature.keypad.KeypadFragment;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left1, int top1, int right1, int bottom1, int left2, int top2, int right2, int bottom2) {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                Object targetFragment = this.target;
                // Because the listener removes itself before the call, checkClipboard runs on the
                // first layout change only.
                view.removeOnLayoutChangeListener(this);
                ((KeypadFragment) targetFragment).checkClipboard();
                break;
            default:
                // Any kind above 1 records the view's on-screen x position and its window's
                // visible display frame into a LocationTracker; the y value from
                // getLocationOnScreen is not kept.
                LocationTracker tracker = (LocationTracker) this.target;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                tracker.screenX = location[0];
                view.getWindowVisibleDisplayFrame(tracker.visibleFrame);
                break;
        }
    }
}
