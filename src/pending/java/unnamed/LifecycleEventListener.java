/*
 * Callback that receives a lifecycle event together with the provider that reported it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

public interface LifecycleEventListener extends LifecycleListener {
    void onStateChanged(LifecycleProvider lifecycleProvider, Lifecycle$Event event);
}
