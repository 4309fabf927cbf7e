/*
 * One BroadcastReceiver that serves three kinds of owner, chosen by variant. Variant 0 forwards to
 * a ComponentBase. Variant 1 turns charging, battery and storage broadcasts into Boolean states on
 * a PowerStateListener. Any other value turns in-app update broadcasts into install states for
 * registered listeners. The owner is stored as Object and cast on each receive, so the variant
 * given at construction must match the owner's type or the cast throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MultiEventBroadcastReceiver extends BroadcastReceiver {
    public final int variant;
    public final /* synthetic */ Object owner;

    public /* synthetic */ MultiEventBroadcastReceiver(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The variant fixes which type the owner is cast to below.
        switch (this.variant) {
            case 0:
                ((ComponentBase) this.owner).handleBroadcast();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                PowerStateListener powerStateListener = (PowerStateListener) this.owner;
                // trackerType picks the broadcast family: 0 is charging, 1 is battery level, and
                // any other value is storage.
                switch (powerStateListener.trackerType) {
                    case 0: {
                        // charging state
                        String action = intent.getAction();
                        // A broadcast with no action leaves the state unchanged.
                        if (action == null) {
                            break;
                        }
                        WorkLogger workLogger = WorkLogger.get();
                        String tag = BatteryChargingTracker.TAG;
                        workLogger.getClass();
                        // Power connected and charging both set true; power disconnected and
                        // discharging both set false; any other action leaves the state unchanged.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                powerStateListener.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                powerStateListener.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                powerStateListener.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                powerStateListener.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        // battery level state
                        if (intent.getAction() == null) {
                            break;
                        }
                        WorkLogger workLogger = WorkLogger.get();
                        String tag = BatteryNotLowTracker.TAG;
                        intent.getAction();
                        workLogger.getClass();
                        String action = intent.getAction();
                        // The action is read again, so it is null-checked again before the switch.
                        if (action != null) {
                            switch (action) {
                                // BATTERY_OKAY sets true and BATTERY_LOW sets false; other actions
                                // change nothing.
                                case "android.intent.action.BATTERY_OKAY":
                                    powerStateListener.setState(Boolean.TRUE);
                                    break;
                                case "android.intent.action.BATTERY_LOW":
                                    powerStateListener.setState(Boolean.FALSE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default: {
                        // storage state
                        if (intent.getAction() == null) {
                            break;
                        }
                        WorkLogger workLogger = WorkLogger.get();
                        int trackerId = StorageNotLowTracker.ID;
                        intent.getAction();
                        workLogger.getClass();
                        String action = intent.getAction();
                        if (action != null) {
                            // DEVICE_STORAGE_LOW sets false and DEVICE_STORAGE_OK sets true; other
                            // actions change nothing.
                            switch (action) {
                                case "android.intent.action.DEVICE_STORAGE_LOW":
                                    powerStateListener.setState(Boolean.FALSE);
                                    break;
                                case "android.intent.action.DEVICE_STORAGE_OK":
                                    powerStateListener.setState(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                InAppUpdateTrackerImpl inAppUpdateTrackerImpl = (InAppUpdateTrackerImpl) this.owner;
                // Only broadcasts whose "package.name" extra equals this app's package are
                // handled; a missing extra gives null, fails the comparison, and ends up in the
                // log line below.
                if (context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    TaggedLogger taggedLogger = inAppUpdateTrackerImpl.logger;
                    taggedLogger.logDebug("List of extras in received intent:", new Object[0]);
                    // Every extra key and its value is logged for debugging before the state is
                    // built.
                    Iterator<String> it = intent.getExtras().keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        inAppUpdateTrackerImpl.logger.logDebug("Key: %s; value: %s", key, intent.getExtras().get(key));
                    }
                    TaggedLogger logger = inAppUpdateTrackerImpl.logger;
                    logger.logDebug("List of extras in received intent needed by fromUpdateIntent:", new Object[0]);
                    // Missing int extras are logged as the default 0.
                    logger.logDebug("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                    logger.logDebug("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                    // The install state is built from status, bytes downloaded, total bytes, error
                    // code and package name, and any missing numeric extra becomes 0.
                    com.google.android.play.core.install.zza installState = new com.google.android.play.core.install.zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0), intent.getLongExtra("total.bytes.to.download", 0), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                    inAppUpdateTrackerImpl.logger.logDebug("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                    // The loop runs on a snapshot of the listener set taken under the tracker's
                    // lock, so a listener that registers or unregisters during onStateUpdate does
                    // not disturb this iteration.
                    synchronized (inAppUpdateTrackerImpl) {
                        Iterator listenerIterator = new HashSet(inAppUpdateTrackerImpl.listeners).iterator();
                        while (listenerIterator.hasNext()) {
                            ((ChangeListener2) listenerIterator.next()).onStateUpdate(installState);
                        }
                    }
                    return;
                }
                // Broadcasts meant for other packages are logged and otherwise ignored.
                inAppUpdateTrackerImpl.logger.logDebug("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                return;
        }
    }
}
