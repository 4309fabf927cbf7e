/*
 * Builds the platform back callback as a BackCallbackAdapter holding this registrar and the given
 * listener.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackRegistrar2 {

    @Override
    public final OnBackInvokedCallback createCallback(OnBackPressedListener onBackPressedListener) {
        return new BackCallbackAdapter(this, onBackPressedListener);
    }
}
