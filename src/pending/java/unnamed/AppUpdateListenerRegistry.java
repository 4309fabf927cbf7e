/*
 * Keeps a set of listeners in step with one broadcast receiver for the Play install-status action,
 * registered on the application context. syncReceiver registers a receiver when listeners exist
 * and none is held, and unregisters and clears it once the set is empty. The receiver follows
 * changes to listeners only when syncReceiver is called after those changes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

public final class AppUpdateListenerRegistry {
    public final TaggedLogger logger;
    public final HashSet listeners;
    public final IntentFilter intentFilter;
    // Non-null when listeners !isEmpty() and registered.
    public MultiEventBroadcastReceiver receiver;
    public final Context context;

    public AppUpdateListenerRegistry(Context context) {
        TaggedLogger logger = new TaggedLogger("AppUpdateListenerRegistry", 3);
        IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.listeners = new HashSet();
        this.receiver = null;
        this.logger = logger;
        this.intentFilter = intentFilter;
        // Falls back to the given context when getApplicationContext returns null.
        Context context2 = context.getApplicationContext();
        this.context = context2 != null ? context2 : context;
    }

    public final void syncReceiver() {
        HashSet listeners = this.listeners;
        boolean empty = listeners.isEmpty();
        Context context = this.context;
        if (!empty && this.receiver == null) {
            final MultiEventBroadcastReceiver newReceiver = new MultiEventBroadcastReceiver(this, 2);
            this.receiver = newReceiver;
            // From API 33 the registerReceiver overload that takes a flags argument is used, and 2
            // is passed as the flags.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(newReceiver, this.intentFilter, 2);
            } else {
                context.registerReceiver(newReceiver, this.intentFilter);
            }
        }

        // This check runs after the registration branch as well. Both branches can't fire in one
        // call, because the first needs a non-empty set and this one needs an empty set.
        if (listeners.isEmpty() && this.receiver != null) {
            context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
