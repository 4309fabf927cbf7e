package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.view.accessibility.AccessibilityManager;

/**
 * Starts false; each platform callback overwrites the held value with the reported state.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final StateHolder touchExplorationState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ((MutableState) this.touchExplorationState).setValue(Boolean.valueOf(enabled));
    }
}
