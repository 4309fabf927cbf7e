/*
 * Bridges the platform View.AccessibilityDelegate callbacks to an AccessibilityDelegateBase. Each
 * override hands its arguments to one of the delegate's methods and passes back that method's
 * result where the platform expects one. Node-info initialisation does more: it wraps the platform
 * node in a BoundedItem and fills the screen-reader-focusable and heading flags plus two values
 * from WeakCache. It then lets the delegate work on the wrapped node and appends any actions
 * stored in the view's accessibility-actions tag.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.telmelia.R;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateBase delegate;

    public AccessibilityDelegateAdapter(AccessibilityDelegateBase accessibilityDelegateBase) {
        this.delegate = accessibilityDelegateBase;
    }

    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.a(view, accessibilityEvent);
    }

    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // Returns the wrapper's payload as the provider, or null when the delegate supplies no
        // wrapper.
        MultiRoleWrapper wrapper = this.delegate.b(view);
        if (wrapper != null) {
            return (AccessibilityNodeProvider) wrapper.payload;
        }
        return null;
    }

    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.c(view, accessibilityEvent);
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        BoundedItem nodeInfo = new BoundedItem(accessibilityNodeInfo);
        WeakHashMap weakHashMap = WeakCache.a;
        Object focusable = null;
        // On API 28 and later the flag comes from k2h. Older releases read the view tag, where
        // anything other than a Boolean counts as absent, and absent becomes false on the next
        // lines.
        if (Build.VERSION.SDK_INT >= 28) {
            focusable = k2h.c(view);
        } else {
            Object tag = view.getTag(R.id.tag_screen_reader_focusable);
            if (tag instanceof Boolean) {
                focusable = tag;
            }
        }
        Boolean bool = (Boolean) focusable;
        nodeInfo.o(bool != null && bool.booleanValue());
        Object heading = null;
        // Same fallback as the focusable flag: API 28 and later use k2h, older releases use the
        // heading tag, and a missing or non-Boolean value yields false.
        if (Build.VERSION.SDK_INT >= 28) {
            heading = k2h.b(view);
        } else {
            Object tag2 = view.getTag(R.id.tag_accessibility_heading);
            if (tag2 instanceof Boolean) {
                heading = tag2;
            }
        }
        Boolean bool2 = (Boolean) heading;
        nodeInfo.m(bool2 != null && bool2.booleanValue());
        nodeInfo.n(WeakCache.f(view));
        nodeInfo.q(WeakCache.i(view));
        // The delegate runs after the flags are set, so it receives a node already carrying them,
        // and the tagged actions are added after it returns.
        this.delegate.d(view, nodeInfo);
        accessibilityNodeInfo.getText();
        // A view without the tag gets the empty list and adds no actions. When present, the tag
        // must hold a List whose items are AccessibilityActionSet, or the casts fail.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        for (int i = 0; i < list.size(); i++) {
            nodeInfo.b((AccessibilityActionSet) list.get(i));
        }
    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.e(view, accessibilityEvent);
    }

    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.f(viewGroup, view, accessibilityEvent);
    }

    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        return this.delegate.g(view, i, bundle);
    }

    public final void sendAccessibilityEvent(View view, int i) {
        this.delegate.h(view, i);
    }

    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.i(view, accessibilityEvent);
    }
}
