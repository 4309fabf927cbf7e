/*
 * Wraps one call that takes no arguments as a Runnable. The constructor stores an action code and
 * an untyped target, and run casts the target to the type that code needs before making the static
 * call.
 */
package com.twilio.voice;

public final class q implements Runnable {
    public final int c;
    public final Object e;

    public q(Object target, int action) {
        this.c = action;
        this.e = target;
    }

    @Override
    public final void run() {
        int action = this.c;
        Object target = this.e;
        // c selects the callback; the target's type depends on it
        switch (action) {
            case 0:
                PreflightListenerProxy.e((PreflightListenerProxy) target);
                return;
            case 1:
                PreflightListenerProxy.a((PreflightListenerProxy) target);
                return;
            case 2:
                PreflightListenerProxy.b((PreflightListenerProxy) target);
                return;
            // Codes 3 and above, and negative codes, all arrive here, so the target must then be a
            // RegistrarListener or the cast throws ClassCastException.
            default:
                HttpsRegistrar.j((RegistrarListener) target);
                return;
        }
    }
}
