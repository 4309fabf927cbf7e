/*
 * Joins and leaves a shared, per-application set of connectivity listeners as its owner starts and
 * is released. The shared holder registers a network callback when a listener is added. It
 * unregisters that callback once the last listener leaves, and every change is made while holding
 * the holder's lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkStateTracker implements UiEventMarker {
    public final Context appContext;
    public final ConnectivityListener listener;

    public NetworkStateTracker(Context context, ConnectivityListener handler) {
        // Keeps the application context, not the given one, and uses it for both holder lookups.
        this.appContext = context.getApplicationContext();
        this.listener = handler;
    }

    @Override
    public final void onRelease() {
        MultiRoleHolder2 holder = MultiRoleHolder2.getInstance(this.appContext);
        ConnectivityListener cb = this.listener;
        synchronized (holder) {
            ((HashSet) holder.secondary).remove(cb);
            // The callback is unregistered only while flag is set and no listeners remain, and
            // flag is then cleared.
            if (holder.flag && ((HashSet) holder.secondary).isEmpty()) {
                SwitchableHolder switchHolder = (SwitchableHolder) holder.primary;
                ((ConnectivityManager) ((RequestTracker) switchHolder.holder).getValue())
                        .unregisterNetworkCallback((NetworkStateCallback) switchHolder.source);
                holder.flag = false;
            }
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
        MultiRoleHolder2 holder = MultiRoleHolder2.getInstance(this.appContext);
        ConnectivityListener cb = this.listener;
        synchronized (holder) {
            ((HashSet) holder.secondary).add(cb);
            holder.registerNetworkCallback();
        }
    }
}
