/*
 * Mirrors the accessibility touch-exploration flag into a state holder that starts as false; each
 * callback writes the new flag through MutableState2.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final StateHolder touchExplorationState = androidx.compose.runtime.f.j(Boolean.FALSE);

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ((MutableState2) this.touchExplorationState).setValue(Boolean.valueOf(enabled));
    }
}
