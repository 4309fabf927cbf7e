/*
 * Accessibility delegate whose behavior is chosen by mode. Mode 1 presents a NestedScrollView as a
 * ScrollView. It reports scroll position and range in events, adds scroll actions to the node
 * depending on the current position, and scrolls by one padded viewport for forward and backward
 * actions. Mode 0 only detaches the node's parent when the host is not important for
 * accessibility, and any other mode marks the node invisible to the user. Each path first lets the
 * wrapped delegate or the superclass do its default work.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Branch selector for every override; 0 and 1 have their own cases and all other values take
     * the default.
     */
    public final int mode;

    public NestedScrollViewAccessibilityDelegate(int i) {
        this.mode = i;
    }

    @Override
    public void onInitializeAccessibilityEvent(View hostView, AccessibilityEvent event) {
        switch (this.mode) {
            case 1:
                super.onInitializeAccessibilityEvent(hostView, event);
                NestedScrollView nestedScrollView = (NestedScrollView) hostView;
                event.setClassName(ScrollView.class.getName());
                // Scrollable only when getScrollRange() is above 0, meaning there is content to
                // scroll.
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                // Max vertical scroll is the full range, so scrollY can be read as a position
                // within 0 to the range.
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                // Modes other than 1 keep the default event.
                super.onInitializeAccessibilityEvent(hostView, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, BoundedItem boundedItem) {
        int i = this.mode;
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        AccessibilityNodeInfo accessibilityNodeInfo = boundedItem.info;
        switch (i) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                int[] iArr = DrawerLayout.C0;
                WeakHashMap weakHashMap = WeakCache.cache;
                // Values 2 and 4 are IMPORTANT_FOR_ACCESSIBILITY_NO and NO_HIDE_DESCENDANTS; for
                // such hosts the node gets no parent, with the virtual parent id reset to -1 as
                // well.
                if (host.getImportantForAccessibility() == 4 || host.getImportantForAccessibility() == 2) {
                    boundedItem.parentVirtualDescendantId = -1;
                    accessibilityNodeInfo.setParent((View) null);
                    return;
                }
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                boundedItem.setClassName(ScrollView.class.getName());
                // A disabled view gets only the class name, with no scrollable flag or scroll
                // actions.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        boundedItem.setScrollable(true);
                        // Backward actions are added only when the view is not at the top. With
                        // range 500 and scrollY 0, only the down and forward pair below is added.
                        if (nestedScrollView.getScrollY() > 0) {
                            boundedItem.addAction(AccessibilityActionSet.SCROLL_UP);
                            boundedItem.addAction(AccessibilityActionSet.SCROLL_BACKWARD);
                        }
                        // Forward actions are added only while scrollY is below the range. With
                        // range 500 and scrollY 500, only up and backward are present.
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            boundedItem.addAction(AccessibilityActionSet.SCROLL_DOWN);
                            boundedItem.addAction(AccessibilityActionSet.SCROLL_FORWARD);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                // Other modes hide the node from accessibility services after default
                // initialization.
                accessibilityNodeInfo.setVisibleToUser(false);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.mode) {
            case 1:
                // The superclass gets first chance; only actions it declines are handled here.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                // Viewport height defaults to getHeight but uses the visible global rect when the
                // view has no transform, so clipped parts are not counted.
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 is ACTION_SCROLL_FORWARD and 8192 is ACTION_SCROLL_BACKWARD. Forward and
                // accessibilityActionScrollDown fall through to the down branch, and any other
                // action returns false.
                if (action != 4096) {
                    // Scroll backward / up by one viewport
                    if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                        int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // The step is the viewport height minus vertical padding, and the target
                        // is clamped at 0. With height 1000, padding 50 + 50 and scrollY 300, the
                        // target is max(300 - 900, 0) = 0.
                        int max = Math.max(nestedScrollView.getScrollY() - paddingBottom, 0);
                        // A target equal to scrollY means the view is already at the top, so the
                        // action is reported as not handled.
                        if (max == nestedScrollView.getScrollY()) {
                            return false;
                        }
                        // Both arguments are deltas from the current scroll: x back to 0 and y to
                        // max.
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    if (action != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    }
                }
                // Scroll forward / down by one viewport
                int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // The target is clamped to the scroll range. With scrollY 300, a step of 900 and
                // range 1000, the target is min(1200, 1000) = 1000.
                int min = Math.min(nestedScrollView.getScrollY() + paddingBottom, nestedScrollView.getScrollRange());
                // At the bottom the target equals scrollY, so the action is reported as not
                // handled.
                if (min == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.v(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                return true;
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
