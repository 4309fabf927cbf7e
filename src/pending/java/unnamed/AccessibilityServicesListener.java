/*
 * Copies the platform's accessibility-services state into two ValueSetter holders. Both start
 * false and are overwritten on every state-change callback. The constructor argument is not kept;
 * the values come from the static AccessibilityState checks.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager$AccessibilityServicesStateChangeListener;

public final class AccessibilityServicesListener implements AccessibilityManager$AccessibilityServicesStateChangeListener {
    public final ValueSetter isAccessibilityEnabled;
    public final ValueSetter isTouchExplorationEnabled;

    public AccessibilityServicesListener(AccessibilityState accessibilityState) {
        this.isAccessibilityEnabled = androidx.compose.runtime.f.j(false);
        this.isTouchExplorationEnabled = androidx.compose.runtime.f.j(false);
    }

    /**
     * Names can mislead here: the first holder takes the switch-access check and the second the
     * voice-access check, both read from the manager passed to this callback.
     */
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        ((MutableState2)this.isAccessibilityEnabled).setValue(AccessibilityState.isSwitchAccessEnabled(manager));
        ((MutableState2)this.isTouchExplorationEnabled).setValue(AccessibilityState.isVoiceAccessEnabled(manager));
    }
}
