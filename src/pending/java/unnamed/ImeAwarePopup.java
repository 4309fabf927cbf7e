/*
 * Popup holder that shows and hides the soft keyboard through the anchor view's
 * WindowInsetsController. Showing asks the controller to show IME insets and then runs the base
 * behavior. Hiding registers a controllable-insets listener, falls back to InputMethodManager when
 * the listener's flag is still false, removes the listener and then hides the IME insets. When
 * there is no anchor or no controller, hiding uses the base class behavior.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeAwarePopup extends ObfuscatedHolder {
    public View anchorView;

    @Override
    public final void requestFocusOnView() {
        // On API levels below 33 (Tiramisu), the input method service is looked up and isActive()
        // is called before the show request.
        if (anchorView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Object service = anchorView.getContext().getSystemService("input_method");
            InputMethodManager imm = (InputMethodManager) service;
            imm.isActive();
        }

        WindowInsetsController controller = null;
        if (anchorView != null) {
            controller = anchorView.getWindowInsetsController();
        }
        // getWindowInsetsController can return null, for example for a view not attached to a
        // window; in that case only the base behavior runs.
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }

        super.requestFocusOnView();
    }

    @Override
    public final void hideKeyboard() {
        WindowInsetsController sessionController = null;
        if (anchorView != null) {
            sessionController = anchorView.getWindowInsetsController();
        }
        if (sessionController != null) {
            // The flag starts false and is read right after the listener is registered.
            AtomicBoolean wasControllable = new AtomicBoolean(false);
            ImeControllableListener listener = new ImeControllableListener(wasControllable);

            sessionController.addOnControllableInsetsChangedListener(listener);

            // falls back to the input method manager when the IME insets are not controllable yet
            if (!wasControllable.get() && anchorView != null) {
                Context context = anchorView.getContext();
                Object imeService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager fallbackImm = (InputMethodManager) imeService;

                IBinder token = anchorView.getWindowToken();
                // Flag 0 passes no extra hide options to hideSoftInputFromWindow.
                fallbackImm.hideSoftInputFromWindow(token, 0);
            }
            // The listener is removed before the IME is hidden, so it is registered only around
            // the check above.
            sessionController.removeOnControllableInsetsChangedListener(listener);
            sessionController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideKeyboard();
    }

    public ImeAwarePopup(Object windowToken, int paddingBottom) {
        super (windowToken, paddingBottom);
    }
}
