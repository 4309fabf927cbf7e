/*
 * An abstract adapter through which transitions are handled as plain Objects. Subclasses supply
 * targeting, merging, epicenters and start scheduling. The defaults here are that createSceneRoot
 * returns null, scheduleTransition runs the completion runnable at once, and progress, prepare and
 * setup do nothing. The static helpers collect named views from a subtree and map a view's bounds
 * to screen coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ViewTransitionImpl {
    public abstract void addTargetView(View view, Object obj);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object obj);

    public abstract Object cloneTransition(Object obj);

    public abstract void excludeTargetView(View view, Object obj);

    public Object createSceneRoot(ViewGroup viewGroup, Object obj) {
        return null;
    }

    public abstract boolean hasTransition(Object obj);

    public abstract boolean isSupported();

    public abstract boolean isTransitionHandled(Object obj);

    public abstract Object mergeTransitions(Object obj, Object obj2, Object obj3);

    public abstract void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2);

    public abstract void scheduleOnStart(androidx.fragment.app.p fragment, Object obj, CancelableTask cancelableTask, Runnable runnable);

    /**
     * Runs the completion runnable immediately on the calling thread; nothing is scheduled.
     */
    public void scheduleTransition(Object obj, CancelableTask cancelableTask, DispatchRunnable8 dispatchRunnable8, Runnable runnable) {
        ((TransitionCompleteRunnable) runnable).run();
    }

    public abstract void setEpicenter(Object obj, View view, ArrayList arrayList);

    public abstract void setEpicenterRect(Object obj, Rect rect);

    public abstract void setSharedElementTransition(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2);

    public abstract void setTargets(Object obj, ArrayList arrayList);

    public abstract void setTargetsFromView(Object obj, View view, ArrayList arrayList);

    public void setTransitionProgress(Object obj, float f) {
    }

    public abstract Object unwrapTransition(Object obj);

    public abstract Object wrapTransition(Object obj, Object obj2);

    public void prepareTransition(Object obj) {
    }

    public void setupTransition(Object obj, TaskRunnable2 taskRunnable2) {
    }

    /**
     * Appends view, then its named descendants, breadth first. It returns at once if view is
     * already in the list. If view has no transition name, nothing is added and its children are
     * not scanned. For example, a named view with two named children gives [view, childA, childB],
     * and then their named children follow.
     */
    public static void addTransitionViews(View view, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) == view) {
                return;
            }
        }
        WeakHashMap viewMap = WeakCache.map;
        if (view.getTransitionName() != null) {
            list.add(view);
        }
        // The list grows during this loop, so each view added here is scanned for children in
        // turn.
        for (int i = size; i < list.size(); i++) {
            View view2 = (View) list.get(i);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    // Skip children that were already in the list before this call
                    int i3 = 0;
                    while (true) {
                        if (i3 < size) {
                            if (list.get(i3) == childAt) {
                                break;
                            } else {
                                i3++;
                            }
                        } else {
                            if (childAt.getTransitionName() != null) {
                                list.add(childAt);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the view is not attached, so rect keeps its previous value.
     */
    public static void getViewBoundsOnScreen(Rect rect, View view) {
        if (view.isAttachedToWindow()) {
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
            // Applies the view's own transform matrix first, then moves the result by the view's
            // position in its parent.
            view.getMatrix().mapRect(rectF);
            rectF.offset(view.getLeft(), view.getTop());
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
                View view2 = (View) parent;
                // At each ancestor: remove its scroll, apply its matrix, then add its position.
                // Repeating this walks the rect up to root coordinates.
                rectF.offset(-view2.getScrollX(), -view2.getScrollY());
                view2.getMatrix().mapRect(rectF);
                rectF.offset(view2.getLeft(), view2.getTop());
            }
            int[] iArr = new int[2];
            view.getRootView().getLocationOnScreen(iArr);
            // Adds the root view's screen location to turn root coordinates into screen
            // coordinates.
            rectF.offset(iArr[0], iArr[1]);
            // Each edge is rounded to the nearest pixel.
            rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }
    }

    public static boolean isListNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
