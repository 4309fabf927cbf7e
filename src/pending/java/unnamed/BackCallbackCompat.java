package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

/**
 * Calls OnBackInvokedDispatcher APIs directly, so it may be used only on platform releases that
 * provide them.
 */
public abstract class BackCallbackCompat {
    /**
     * Gets the {@link OnBackInvokedDispatcher} that is attached to the given {@link View}.
     *
     * @param view the view to get the back invoked dispatcher for
     * @return the attached back invoked dispatcher
     */
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    /**
     * Creates an OnBackInvokedCallback that invokes the given {@link Runnable} when invoked.
     *
     * @param onBackInvoked runnable to run when onBackInvoked is invoked.
     * @return callback that invokes onBackInvoked when its own onBackInvoked callback is invoked
     */
    public static OnBackInvokedCallback createBackCallback(Runnable onBackInvoked) {
        // Fails here with NullPointerException rather than later, when back is invoked.
        Objects.requireNonNull(onBackInvoked);
        return new BackInvokedCallbackAdapter(onBackInvoked, 4);
    }

    /**
     * Registers the given callback with the given dispatcher at priority 1000000.
     *
     * @param dispatcher the dispatcher to register the callback to
     * @param callbackObject the callback to register with the dispatcher
     */
    public static void registerCallback(Object dispatcher, Object callbackObject) {
        // The untyped parameters are cast here; an argument of any other type throws
        // ClassCastException.
        OnBackInvokedDispatcher onBackInvokedDispatcher = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback) callbackObject;
        // 1000000 is the platform's overlay priority, which places this callback ahead of
        // default-priority callbacks on the same dispatcher.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }

    /**
     * Unregisters the given callback from the given dispatcher.
     *
     * @param dispatcher the dispatcher to unregister the callback from
     * @param callbackObject the callback to unregister from the dispatcher
     */
    public static void unregisterCallback(Object dispatcher, Object callbackObject) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback) callbackObject;
        // Must receive the same callback instance that was registered, or nothing is removed.
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
