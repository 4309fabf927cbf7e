/*
 * A one-shot receiver that waits for a connectivity-change broadcast and then passes its registrar
 * to FirebaseMessaging.c with a delay of 0. register must be called after registrar is set: it
 * takes the context from the registrar's config and registers on that context. The first broadcast
 * that arrives while the registrar is enabled unregisters the receiver and drops the registrar, so
 * later broadcasts do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ConnectivityChangeReceiver extends BroadcastReceiver {
    public Context context;
    public Registrar registrar;

    public final void register() {
        IntentFilter intentFilter;
        Log.isLoggable("FirebaseMessaging", 3);
        intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        Registrar registrar = this.registrar;
        // Without a registrar there is no context to register on, so the receiver is never
        // registered.
        if (registrar == null) {
            return;
        }
        Context context = registrar.config.context;
        this.context = context;
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Registrar registrar = this.registrar;
        if (registrar == null) {
            return;
        }
        // A disabled registrar leaves the receiver registered, so it keeps waiting for the next
        // connectivity change.
        if (!registrar.isEnabled()) {
            return;
        }
        Log.isLoggable("FirebaseMessaging", 3);
        registrar.config.getClass();
        FirebaseMessaging.c(registrar, 0L);
        Context registeredContext = this.context;
        // The context saved in register is the one unregistered from, not the context the
        // broadcast arrived with.
        if (registeredContext != null) {
            registeredContext.unregisterReceiver(this);
        }
        this.registrar = null;
    }
}
