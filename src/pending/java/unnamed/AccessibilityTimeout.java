/*
 * Adjusts a timeout in milliseconds using the system AccessibilityManager and flags that describe
 * the content. On SDK 29 and up a helper computes the result; below that, only touch exploration
 * combined with UI controls changes it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeout implements TimeoutProvider {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityTimeout(Context context) {
        Object systemService = context.getSystemService("accessibility");
        systemService.getClass();
        this.accessibilityManager = (AccessibilityManager) systemService;
    }

    public final long getRecommendedTimeoutMillis(long originalTimeoutMillis, boolean containsIconicsAndSymbols, boolean containsUiControls) {
        // Values at or above Integer.MAX_VALUE are returned unchanged, since the cast to int below
        // would overflow.
        if (originalTimeoutMillis >= 2147483647L) {
            return originalTimeoutMillis;
        }
        int i = 2;
        if (containsUiControls) {
            i = 6;
        }
        // Flag 2 is always set, 4 is added for UI controls and 1 for icons, so controls with icons
        // give 7 and plain content gives 2.
        int i2 = i | (containsIconicsAndSymbols ? 1 : 0);
        int i3 = Build.VERSION.SDK_INT;
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (i3 >= 29) {
            int recommendedTimeoutMillis = AccessibilityTimeout1.getRecommendedTimeoutMillis(accessibilityManager, (int) originalTimeoutMillis, i2);
            return recommendedTimeoutMillis != Integer.MAX_VALUE ? recommendedTimeoutMillis : Long.MAX_VALUE;
        } else if (containsUiControls && accessibilityManager.isTouchExplorationEnabled()) {
            return Long.MAX_VALUE;
        } else {
            return originalTimeoutMillis;
        }
    }
}
