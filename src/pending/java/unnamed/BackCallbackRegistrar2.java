/*
 * Registers at most one back-invocation callback per instance with the dispatcher found from a
 * view, and later unregisters it. The callback field is the shared state: registerCallback does
 * nothing while it is set, and unregisterCallback clears it only after a dispatcher is found.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar2 {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(OnBackPressedListener listener) {
        Objects.requireNonNull(listener);
        return new BackInvokedCallbackAdapter(listener, 2);
    }

    public void registerCallback(OnBackPressedListener listener, View view, boolean isTopPriority) {
        // A second register call before unregistering is ignored, even with a different listener
        // or view.
        if (this.callback != null) return;
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();

        // With no dispatcher, nothing is registered and the field stays null, so a later call can
        // try again.
        if (dispatcher != null) {
            int priority;
            if (isTopPriority) {
                priority = OnBackInvokedDispatcher.PRIORITY_OVERLAY;
            } else {
                priority = OnBackInvokedDispatcher.PRIORITY_DEFAULT;
            }

            // Set the callback field with the created callback
            callback = createCallback(listener);
            dispatcher.registerOnBackInvokedCallback(priority, callback);
        }
    }

    public void unregisterCallback(View view) {
        if (callback == null) {
            return;
        }

        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        // If no dispatcher is found here, the field keeps the old callback, which also blocks
        // every later registerCallback call.
        if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            callback = null;
        }
    }
}
