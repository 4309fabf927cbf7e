/*
 * Keeps a process-wide map from a string key to weak references of Android Amplitude instances.
 * Work is run only while the given instance is still the one registered under its key. Instances
 * that are not Android ones skip the check.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmplitudeInstanceGuard {

    public static final AmplitudeInstanceGuard INSTANCE = new AmplitudeInstanceGuard();

    /**
     * Weak references let a registered instance still be garbage-collected, and a cleared
     * reference then fails the identity check.
     */
    public static final LinkedHashMap<String, WeakReference<com.amplitude.android.a>> instances = new LinkedHashMap<>();

    // runs the block unless it is an Android instance that is no longer the one registered for its key
    public final void runIfCurrent(com.amplitude.core.a amplitude, Function0<Unit> block) {
        com.amplitude.android.a androidAmplitude = amplitude instanceof com.amplitude.android.a ? (com.amplitude.android.a) amplitude : null;
        if (androidAmplitude == null) {
            block.invoke();
            return;
        }
        // The lookup and the block both run while holding this object's lock, so the block
        // executes inside the lock and must not wait on work that needs it.
        synchronized (this) {
            LinkedHashMap<String, WeakReference<com.amplitude.android.a>> map = instances;
            String key = androidAmplitude.a.e;
            WeakReference<com.amplitude.android.a> weakReference = map.get(key);
            // A key with no entry skips the block, and so does an entry whose referent is a
            // different instance.
            if (weakReference != null && weakReference.get() == androidAmplitude) {
                block.invoke();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
