/*
 * Wraps one call on a PreflightListenerProxy as a Runnable. The constructor stores the proxy, a
 * JSON payload and an action code, and run passes the payload to one of two static proxy methods.
 */
package com.twilio.voice;

import org.json.JSONObject;

public final class p implements Runnable {
    public final int c;
    public final PreflightListenerProxy e;
    public final JSONObject i;

    public p(PreflightListenerProxy proxy, JSONObject payload, int action) {
        this.c = action;
        this.e = proxy;
        this.i = payload;
    }

    @Override
    public final void run() {
        int action = this.c;
        JSONObject payload = this.i;
        PreflightListenerProxy proxy = this.e;
        // c selects which proxy callback receives the payload
        switch (action) {
            case 0:
                PreflightListenerProxy.f(proxy, payload);
                return;
            // Every code other than 0 lands here, so an unexpected code is not rejected.
            default:
                PreflightListenerProxy.d(proxy, payload);
                return;
        }
    }
}
