/*
 * Accessibility delegate for a RecyclerView that passes event population, node info and actions on
 * to the view's layout manager. It does so only when O() is false and a layout manager is set. The
 * constructor creates the item-level delegate if none is present.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    public ItemAccessibilityDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // An existing itemDelegate is kept; otherwise a new one bound to this delegate is created.
        ItemAccessibilityDelegate itemAccessibilityDelegate = this.itemDelegate;
        if (itemAccessibilityDelegate != null) {
            this.itemDelegate = itemAccessibilityDelegate;
        } else {
            this.itemDelegate = new ItemAccessibilityDelegate(this);
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // The layout manager fills the event only when the source view is a RecyclerView and O()
        // is false.
        if ((view instanceof RecyclerView) && !this.recyclerView.O()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().f0(accessibilityEvent);
            }
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper accessibilityNodeWrapper) {
        // The default node info is filled first, and the layout manager then adds its own details
        // on top.
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeWrapper.nodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.O() || recyclerView.getLayoutManager() == null) {
            return;
        }
        androidx.recyclerview.widget.f layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.e;
        layoutManager.g0(recyclerView2.i, recyclerView2.c1, accessibilityNodeWrapper);
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Base handling takes priority, and the layout manager is consulted only when the base
        // does not consume the action.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.O() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        return recyclerView.getLayoutManager().u0(i, bundle);
    }
}
