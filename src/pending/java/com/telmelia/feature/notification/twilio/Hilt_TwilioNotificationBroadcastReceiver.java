/*
 * Makes the subclass receiver inject its fields on its first `onReceive`, using double-checked
 * locking on a volatile flag. The flag guarantees injection happens once even when broadcasts
 * arrive on several threads. A subclass that overrides `onReceive` has to call `super.onReceive`
 * before it touches injected fields.
 */
package com.telmelia.feature.notification.twilio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base of TwilioNotificationBroadcastReceiver: the first broadcast sets the receiver's @Inject
 * fields from the application's component, before the receiver handles it.
 */
public abstract class Hilt_TwilioNotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * The field is volatile so that a thread reading it outside the lock sees true only after the
     * injection has finished.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                // The second check inside the lock stops a thread that passed the first check at
                // the same time as another from injecting a second time.
                if (!injected) {
                    ((TwilioNotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTwilioNotificationBroadcastReceiver((TwilioNotificationBroadcastReceiver) this);
                    // The flag is set only after the injector returns. If injection throws, the
                    // flag stays false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
