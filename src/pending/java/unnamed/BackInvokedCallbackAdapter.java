/*
 * Routes a system back-invoked event to one of five kinds of target, chosen by the mode fixed at
 * construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Object target;
    public final int mode;

    public BackInvokedCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onBackInvoked() {
        // The target's type must match its mode, because each case casts it without checking; only
        // mode 0 tolerates a null target, and any mode outside 0 to 3 treats the target as a
        // Runnable.
        switch (mode) {
            case 0:
                Function0 function = (Function0)target;
                if (function != null) {
                    function.invoke();
                }

                return;
            case 1:
                ((DisplayState)target).handleBackInvoked();
                break;
            case 2:
                ((OnBackPressedListener)target).onBackPressed();
                break;
            case 3:
                ((BackCallbackRegistrar)target).invoke();
                break;
            default:
                ((Runnable)target).run();
        }
    }
}
