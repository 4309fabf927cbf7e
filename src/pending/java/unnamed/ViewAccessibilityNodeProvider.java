/*
 * Adapts an AccessibilityHost to a node-provider interface. handleCommand sends actions on virtual
 * children to the host, tracks focus in host.focusedVirtualId with Integer.MIN_VALUE meaning no
 * holder, and treats id -1 as the host view itself. getPanel wraps a copy of a host node, and
 * findPanel returns the node that holds focus of the requested kind.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ViewAccessibilityNodeProvider extends MultiRoleWrapper {
   public final AccessibilityHost host;

   public ViewAccessibilityNodeProvider(AccessibilityHost host) {
      super(2);
      this.host = host;
   }

   @Override
   public final boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
      AccessibilityHost host = this.host;
      View view = host.view;
      // Id -1 targets the host view, so the action goes to the view's own
      // performAccessibilityAction.
      if(virtualViewId != -1) {
         if(action != 1) {
            if(action != 2) {
               if(action != 64) {
                  if(action != 128) {
                     return host.handleCustomAction(virtualViewId, action, arguments);
                  }
                  // Action 128 clears the tracked focus only if this child holds it. The view is
                  // then invalidated and event 65536 is sent for the child. Otherwise the call
                  // returns false.
                  if(host.focusedVirtualId == virtualViewId) {
                     host.focusedVirtualId = Integer.MIN_VALUE;
                     view.invalidate();
                     host.sendEvent(virtualViewId, 65536);
                     return true;
                  }
                  return false;
               }

               AccessibilityManager manager = host.manager;
               // Action 64 takes effect only when the manager is enabled and touch exploration is
               // on. Asking for the child that already holds focus returns false. A previous
               // holder is cleared first, with its own event 65536, before the new child gets
               // 32768, so listeners see the loss before the gain.
               if(manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                  int focusedId = host.focusedVirtualId;
                  if(focusedId != virtualViewId) {
                     if(focusedId != Integer.MIN_VALUE) {
                        host.focusedVirtualId = Integer.MIN_VALUE;
                        view.invalidate();
                        host.sendEvent(focusedId, 65536);
                     }

                     host.focusedVirtualId = virtualViewId;
                     view.invalidate();
                     host.sendEvent(virtualViewId, 32768);
                     return true;
                  }
               }
               return false;
            }
            return host.clearFocus(virtualViewId);
         }
         return host.requestFocus(virtualViewId);
      }
      return view.performAccessibilityAction(action, arguments);
   }

   @Override
   public final AccessibilityNodeWrapper getPanel(int virtualViewId) {
      // obtain makes a copy of the host's node info, so the wrapper does not share its object with
      // the host.
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.getNode(virtualViewId).nodeInfo);
      return new AccessibilityNodeWrapper(info);
   }

   @Override
   public final AccessibilityNodeWrapper findPanel(int focusType) {
      AccessibilityHost host = this.host;
      int focusedId;
      // focusType 2 reads focusedVirtualId, and any other value reads inputFocusedId.
      // Integer.MIN_VALUE means no holder and gives null.
      if(focusType == 2) {
         focusedId = host.focusedVirtualId;
      } else {
         focusedId = host.inputFocusedId;
      }

      if(focusedId == Integer.MIN_VALUE) {
         return null;
      }
      return this.getPanel(focusedId);
   }
}
