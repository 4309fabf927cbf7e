/*
 * Starts from the view returned by UiComposables.getAttachedView for a Compose node and walks up
 * its parents. It reports whether any ancestor ViewGroup asks to delay its children's pressed
 * state, and stops at the first parent that is not a ViewGroup. tapTimeout caches the platform tap
 * timeout.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewPressUtils {
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();

    public static final boolean shouldDelayChildPress(androidx.compose.foundation.a node) {
        ViewParent parent = UiComposables.getAttachedView(node).getParent();
        while (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup.shouldDelayChildPressedState()) {
                return true;
            }
            parent = viewGroup.getParent();
        }
        return false;
    }
}
