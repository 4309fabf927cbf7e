package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager$AccessibilityServicesStateChangeListener;

/**
 * Exposes two accessibility flags as observable state.
 */
public final class AccessibilityServicesListener implements AccessibilityManager$AccessibilityServicesStateChangeListener {
    public final ValueSetter isAccessibilityEnabled;
    public final ValueSetter isTouchExplorationEnabled;

    public AccessibilityServicesListener(AccessibilityState accessibilityState) {
        // Both states start false and change only when the system reports a services state change.
        this.isAccessibilityEnabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.isTouchExplorationEnabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        ((MutableState)this.isAccessibilityEnabled).setValue(AccessibilityState.isSwitchAccessEnabled(manager));
        ((MutableState)this.isTouchExplorationEnabled).setValue(AccessibilityState.isVoiceAccessEnabled(manager));
    }
}
