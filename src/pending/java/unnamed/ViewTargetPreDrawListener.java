/*
 * Pre-draw listener with two modes chosen by the constructor. For a CoordinatorLayout it calls
 * p(0) before each draw. For a SizeDeterminer it waits until the view has a usable size, reports
 * that size to each pending callback and then unregisters. Both modes return true, so drawing goes
 * ahead.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int id;
    /**
     * Holds a CoordinatorLayout when id is 0, or a WeakReference to a SizeDeterminer when id is 1,
     * so the listener does not keep the determiner alive.
     */
    public final Object target;

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.id = 0;
        this.target = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.id) {
            case 0:
                ((CoordinatorLayout) this.target).p(0);
                return true;
            default:
                // Checked first so the log string is built only when that level is enabled for the
                // tag.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                SizeDeterminer sizeDeterminer = (SizeDeterminer) ((WeakReference) this.target).get();
                if (sizeDeterminer != null) {
                    ArrayList arrayList = sizeDeterminer.sizeCallbacks;
                    View view = sizeDeterminer.view;
                    if (!arrayList.isEmpty()) {
                        // getDimension receives the view's current size, its layout-param size (0
                        // when there are no params) and the combined padding of both sides.
                        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int dimension = sizeDeterminer.getDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
                        int paddingTop = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int dimension2 = sizeDeterminer.getDimension(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingTop);
                        // A non-positive size other than Integer.MIN_VALUE means the view is not
                        // ready: return and try again on the next pre-draw.
                        if (dimension <= 0 && dimension != Integer.MIN_VALUE) {
                            return true;
                        }
                        if (dimension2 <= 0 && dimension2 != Integer.MIN_VALUE) {
                            return true;
                        }
                        // Iterates over a copy so callbacks can change sizeCallbacks while they
                        // are being notified.
                        Iterator it = new ArrayList(arrayList).iterator();
                        while (it.hasNext()) {
                            com.bumptech.glide.request.a callback = (com.bumptech.glide.request.a) it.next();
                            callback.l(dimension, dimension2);
                        }
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // The listener is removed only from a live observer, and clearing the list
                        // afterwards means each callback is notified once.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
                        }
                        sizeDeterminer.preDrawListener = null;
                        arrayList.clear();
                    }
                }
                return true;
        }
    }

    public ViewTargetPreDrawListener(SizeDeterminer sizeDeterminer) {
        this.id = 1;
        this.target = new WeakReference(sizeDeterminer);
    }
}
