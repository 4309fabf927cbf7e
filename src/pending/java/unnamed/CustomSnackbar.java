/*
 * Snackbar built on BaseSnackbar that finds its own host view, inflates a content layout chosen by
 * the theme, and adapts its display time for accessibility. make walks up the view hierarchy to a
 * host, inflates the layout and sets the message. setAction shows or hides the action button and
 * records hasAction. updateDuration then recomputes the duration from hasAction and the
 * accessibility settings and hands it to the shared MultiTypeHolder4 manager, so setAction must
 * run before updateDuration for the flag to count.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.telmelia.R;

public final class CustomSnackbar extends BaseSnackbar {
    /**
     * Read in make as one TypedArray, so indexes 0 and 1 there follow this order.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS;
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;

    static {
        SNACKBAR_STYLE_ATTRS = new int[] {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    }

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout target) {
        super(context, parent, content, target);
        Object accessibilityService = parent.getContext().getSystemService("accessibility");
        this.accessibilityManager = (AccessibilityManager)accessibilityService;

    }

    public static CustomSnackbar make(View view, CharSequence message, int duration) {
        View currentView = view;
        ViewGroup result = null;

        // Walks up from view. A CoordinatorLayout, or the FrameLayout whose id is
        // android.R.id.content, ends the search at once, while any other FrameLayout is remembered
        // and overwritten by later ones. Example: Button, FrameLayout A, LinearLayout, FrameLayout
        // B, then a non-View parent gives B.
        while (true) {
            if (currentView instanceof CoordinatorLayout) {
                result = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    result = (ViewGroup) currentView;
                    break;
                }

                result = (ViewGroup) currentView;
            }

            if (currentView != null) {
                ViewParent parent = currentView.getParent();
                if (parent instanceof View) {
                    currentView = (View) parent;
                } else {
                    currentView = null;
                }
            }

            if (currentView == null) {
                break;
            }
        }

        final ViewGroup parent = result;
        if (parent != null) {
            final Context context = parent.getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            final TypedArray themeAttrs = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            int subViewId = themeAttrs.getResourceId(0, -1);
            final int mainTextViewId = themeAttrs.getResourceId(1, -1);
            themeAttrs.recycle();
            // The material include layout is used only when both attributes resolve; if either
            // lookup returned the -1 default, the design layout is used.
            final int content = ((subViewId == -1) || (mainTextViewId == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include);
            final SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(content, parent, false);
            final CustomSnackbar snackbar = new CustomSnackbar(context, parent, layout, layout);
            SnackbarContentLayout childSnackBar = (SnackbarContentLayout)snackbar.view.getChildAt(0);
            TextView messageView = childSnackBar.getMessageView();
            messageView.setText(message);
            snackbar.duration = duration;
            return snackbar;
        } else {
            ImageHelper.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
            return null;
        }
    }

    public final void setAction(CharSequence text, View.OnClickListener listener) {
        Button actionView = ((SnackbarContentLayout)this.view.getChildAt(0)).getActionView();
        // TextUtils.isEmpty treats null and "" alike. Either one hides the button (GONE, 8) and
        // clears its listener; other text shows it (VISIBLE, 0) with the listener wrapped around
        // this snackbar.
        if (!TextUtils.isEmpty(text)) {
            this.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText(text);
            actionView.setOnClickListener(new DispatchingClickListener(5, this, listener));
        } else {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        }
    }

    public final void updateDuration() {
        MultiTypeHolder4 manager = MultiTypeHolder4.getInstance();
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        int duration = this.duration;
        // On API 29 and up, the accessibility service may lengthen the timeout. Flags 3 declare
        // text plus icons, and an action adds controls (4) for 7. Below 29, an action with touch
        // exploration on switches the duration to -2, and a duration of -2 is never changed.
        if (duration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                duration = accessibilityManager.getRecommendedTimeoutMillis(duration, (this.hasAction ? 4 : 0) | 3);
            } else if (this.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                duration = -2;
            }
        } else {
            duration = -2;
        }

        SnackbarCallback callback = this.managerCallback;
        synchronized (manager.first) {
            // When this callback is not the one currently shown, it is queued in manager.fourth
            // with the new duration. A queued holder that already belongs to this callback is
            // reused.
            if (!manager.isActive(callback)) {
                WeakListenerHolder next = (WeakListenerHolder) manager.fourth;
                if (next != null && next.listenerRef.get() == callback) {
                    ((WeakListenerHolder) manager.fourth).refCount = duration;
                } else {
                    manager.fourth = new WeakListenerHolder(duration, callback);
                }
                WeakListenerHolder current = (WeakListenerHolder) manager.third;
                // The method stops when a current holder exists and dispatchNotification returns
                // true; otherwise the current slot is cleared and dispatchPendingRemoval runs.
                if (current != null && manager.dispatchNotification(current, 4)) {
                    return;
                }
                manager.third = null;
                manager.dispatchPendingRemoval();
                return;
            }
            // Already active: the new duration goes into refCount, handler messages for this
            // holder are dropped, and removal is scheduled again so the new duration applies.
            WeakListenerHolder current = (WeakListenerHolder) manager.third;
            current.refCount = duration;
            ((Handler) manager.second).removeCallbacksAndMessages(current);
            manager.scheduleRemoval((WeakListenerHolder) manager.third);
        }
    }
}
