/*
 * Works out whether assistive accessibility use is active and returns the answer as a Boolean from
 * getValue. It keeps the manager's overall enabled flag. When asked, it also keeps touch
 * exploration through TouchExplorationListener, and on API 33 or newer the Switch Access and Voice
 * Access service states through AccessibilityServicesListener. register seeds each state from an
 * AccessibilityManager and then adds the matching listeners, and unregister removes them, so the
 * two calls belong in pairs on the same manager. getValue is true only when accessibility is
 * enabled and at least one tracked feature is on.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, ValueProvider8 {
    public final boolean checkSwitchAccess;
    public final boolean checkVoiceAccess;
    public final ValueSetter enabledState;
    public final TouchExplorationListener touchExplorationState;
    public final AccessibilityServicesListener serviceStates;

    public AccessibilityState(boolean trackTouchExploration, boolean checkSwitchAccess, boolean checkVoiceAccess) {
        this.checkSwitchAccess = checkSwitchAccess;
        this.checkVoiceAccess = checkVoiceAccess;
        Boolean initial = Boolean.FALSE;
        // enabledState is later used as a MutableState2 holding a Boolean; it reads false until
        // register stores the manager's real value.
        this.enabledState = androidx.compose.runtime.f.j(initial);
        if (trackTouchExploration) {
            this.touchExplorationState = new TouchExplorationListener();
        } else {
            this.touchExplorationState = null;
        }
        // The services listener exists only when at least one service check is requested and the
        // device runs API 33 or newer, since the services-state listener methods used in register
        // and unregister need that level.
        this.serviceStates = (checkSwitchAccess || checkVoiceAccess) && Build.VERSION.SDK_INT >= 33 ? new AccessibilityServicesListener(this) : null;
    }

    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        // A service counts when its settings activity name contains "SwitchAccess", compared
        // without regard to case; services without a settings activity are skipped, and an empty
        // list gives false.
        List<AccessibilityServiceInfo> list = accessibilityManager.getEnabledAccessibilityServiceList(16);

        int size = ((Collection) list).size();
        for (int i = 0; i < size; ++i) {
            String activityName = ((AccessibilityServiceInfo) list.get(i)).getSettingsActivityName();
            if (activityName != null && StringsKt.contains(activityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        // Same scan as isSwitchAccessEnabled, matching "VoiceAccess" instead.
        List<AccessibilityServiceInfo> list = accessibilityManager.getEnabledAccessibilityServiceList(16);

        int size = ((Collection) list).size();
        for (int i = 0; i < size; ++i) {
            String activityName = ((AccessibilityServiceInfo) list.get(i)).getSettingsActivityName();
            if (activityName != null && StringsKt.contains(activityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public final void register(AccessibilityManager accessibilityManager) {
        // Each state is read from the manager before its listener is added, so the values are
        // correct even if no change callback ever fires.
        Boolean enabled = accessibilityManager.isEnabled();
        ((MutableState2) this.enabledState).setValue(enabled);
        accessibilityManager.addAccessibilityStateChangeListener(this);
        if (this.touchExplorationState != null) {
            enabled = accessibilityManager.isTouchExplorationEnabled();
            TouchExplorationListener touchExplorationListener = this.touchExplorationState;
            ((MutableState2) touchExplorationListener.touchExplorationState).setValue(enabled);
            accessibilityManager.addTouchExplorationStateChangeListener(this.touchExplorationState);
        }
        // serviceStates is null below API 33 anyway; the explicit version check keeps the API 33
        // listener call guarded on its own.
        if (Build.VERSION.SDK_INT >= 33 && this.serviceStates != null) {
            enabled = AccessibilityState.isSwitchAccessEnabled(accessibilityManager);
            ((MutableState2) this.serviceStates.switchAccessEnabled).setValue(enabled);
            enabled = AccessibilityState.isVoiceAccessEnabled(accessibilityManager);
            ((MutableState2) this.serviceStates.voiceAccessEnabled).setValue(enabled);
            accessibilityManager.addAccessibilityServicesStateChangeListener(this.serviceStates);
        }
    }

    public final void unregister(AccessibilityManager accessibilityManager) {
        accessibilityManager.removeAccessibilityStateChangeListener(this);
        if (this.touchExplorationState != null) {
            accessibilityManager.removeTouchExplorationStateChangeListener(this.touchExplorationState);
        }
        if (Build.VERSION.SDK_INT >= 33 && this.serviceStates != null) {
            accessibilityManager.removeAccessibilityServicesStateChangeListener(this.serviceStates);
        }
    }

    @Override
    public Object getValue() {
        boolean enabled;
        // Traces: enabled with touch exploration on gives true; enabled with checkSwitchAccess set
        // and Switch Access on gives true; enabled with nothing tracked switched on gives false;
        // disabled gives false. If no tracker was requested at all, the result is always false.
        if ((Boolean) ((MutableState2) this.enabledState).getValue()) {
            enabled = true;
            TouchExplorationListener touchExploration = this.touchExplorationState;
            if (touchExploration == null || !(Boolean) ((MutableState2) touchExploration.touchExplorationState).getValue()) {
                AccessibilityServicesListener services = this.serviceStates;
                if ((!this.checkSwitchAccess || services == null || !(Boolean) ((MutableState2) services.switchAccessEnabled).getValue())
                        && (!this.checkVoiceAccess || services == null || !(Boolean) ((MutableState2) services.voiceAccessEnabled).getValue())) {
                    enabled = false;
                }
            }
        } else {
            enabled = false;
        }
        return enabled;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enable) {
        ((MutableState2) this.enabledState).setValue(enable);
    }
}
