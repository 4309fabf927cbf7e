/*
 * Passes a back-invoked dispatcher and a type unchanged to BackCallbackRegistrar.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCallback extends BackCallbackRegistrar {
    public BackDispatcherCallback(OnBackInvokedDispatcher dispatcher, int type) {
        super(dispatcher, type);
    }
}
