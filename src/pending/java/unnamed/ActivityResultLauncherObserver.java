/*
 * Ties one activity-result launcher, identified by its key, to a lifecycle. On start it puts the
 * contract and callback into the registry's callback map and delivers any result already stored
 * for the key. On stop it drops the callback, and on destroy it unregisters the key from the
 * registry.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle$Event;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLauncherObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultRegistry registry;
    public final ActivityResultContract contract;
    public final String key;

    public ActivityResultLauncherObserver(ActivityResultRegistry activityResultRegistry, String key, ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = key;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(LifecycleProvider lifecycleProvider, Lifecycle$Event event) {
        Map map = this.registry.keyToCallback;
        Lifecycle$Event startEvent = Lifecycle$Event.ON_START;
        String key = this.key;
        if (startEvent.equals(event)) {
            map.put(key, new RegisteredLauncher(this.contract, this.callback));
            LinkedHashMap pendingResultMap = this.registry.keyToPendingResult;
            if (pendingResultMap.containsKey(key)) {
                Object pending = pendingResultMap.get(key);
                // The stored result is removed before the callback runs, so a later start does not
                // deliver it a second time.
                pendingResultMap.remove(key);
                this.callback.onActivityResult(pending);
            }
            Bundle bundle = this.registry.pendingResults;
            // A second store holds parcelled ActivityResult objects. One found under the key is
            // removed, then turned into the contract's output from its two fields before it is
            // delivered.
            ActivityResult activityResult = (ActivityResult) UiHelpers3.getParcelableCompat(bundle, ActivityResult.class, key);
            if (activityResult != null) {
                bundle.remove(key);
                this.callback.onActivityResult(this.contract.decodeResult(activityResult.c, activityResult.e));
                return;
            }
            return;
        }
        Lifecycle$Event stopEvent = Lifecycle$Event.ON_STOP;
        if (stopEvent.equals(event)) {
            // Only the callback entry is removed here; the key itself is unregistered only on
            // destroy, so a later start can install the callback again.
            map.remove(key);
            return;
        }
        if (Lifecycle$Event.ON_DESTROY.equals(event)) {
            this.registry.unregister(key);
        }
    }
}
