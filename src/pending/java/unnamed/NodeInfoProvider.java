/*
 * Adapts Android's AccessibilityNodeProvider callbacks onto a MultiRoleWrapper. Node creation and
 * focus lookups ask the delegate for a wrapper and unwrap its AccessibilityNodeInfo. Extra-data
 * requests wrap the platform node before passing it on, and actions go straight through. Text
 * search returns null without asking the delegate anything.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeInfoProvider extends AccessibilityNodeProvider {
    public final MultiRoleWrapper delegate;

    public NodeInfoProvider(MultiRoleWrapper multiRoleWrapper) {
        this.delegate = multiRoleWrapper;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // The platform node is wrapped so the delegate can add extra data through the wrapper for
        // the given virtual view id and data key.
        AccessibilityNodeWrapper nodeWrapper = new AccessibilityNodeWrapper(accessibilityNodeInfo);
        this.delegate.onPanelChanged(i, nodeWrapper, str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeWrapper panel = this.delegate.getPanel(i);
        // A missing wrapper becomes null, which tells the platform there is no node for that
        // virtual view id.
        if (panel == null) {
            return null;
        }
        return panel.nodeInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Only null-checks the delegate; the null result reports no matches for any text.
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        // The int is the platform's focus type, either input or accessibility focus. Null means no
        // node holds that kind of focus.
        AccessibilityNodeWrapper findPanel = this.delegate.findPanel(i);
        if (findPanel == null) {
            return null;
        }
        return findPanel.nodeInfo;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The virtual view id, action id and arguments pass through unchanged; the delegate's
        // boolean tells whether the action was handled.
        return this.delegate.handleCommand(i, i2, bundle);
    }
}
