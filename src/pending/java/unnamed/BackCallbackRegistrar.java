/*
 * Wraps one back-invoked callback for a dispatcher and lets it be switched on and off. The
 * constructor picks the callback class from the platform API level. setCallbackEnabled keeps the
 * dispatcher's registration in step with the registered flag, so the callback is never registered
 * twice or removed when it is absent.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackRegistrar extends SubscriptionBase {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    /**
     * Tracks whether callback is currently registered with dispatcher. Only setCallbackEnabled
     * changes it.
     */
    public boolean registered;
    public final int priority;

    public BackCallbackRegistrar(final OnBackInvokedDispatcher dispatcher, final int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        OnBackInvokedCallback callback;
        // Only API level 33 gets BackInvokedCallbackAdapter, built with this registrar and code 3.
        // Every other level, lower or higher, gets BackAnimationCallbackAdapter.
        if (Build.VERSION.SDK_INT == 33) {
            callback = new BackInvokedCallbackAdapter(this, 3);
        }
        else {
            callback = new BackAnimationCallbackAdapter(this);
        }
        this.callback = callback;
    }

    @Override
    public final void setCallbackEnabled(final boolean b) {
        // Enabling twice or disabling twice does nothing, so the dispatcher sees exactly one
        // register or unregister call for each actual change.
        if (b && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        }
        else if (!b && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
