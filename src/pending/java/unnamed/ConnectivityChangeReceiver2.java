/*
 * Listens for the system connectivity-change broadcast and passes a change in online state on to
 * each NetworkListener of the shared NetworkStateMonitor2. A lock around the monitor check and the
 * stored last state drops repeated broadcasts that do not change the state. The listeners are then
 * notified outside that lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityChangeReceiver2 extends BroadcastReceiver {
    public final NetworkStateMonitor2 monitor;
    /**
     * Together with lastConnected, this records the last state passed on. hasReceivedEvent makes
     * sure the first broadcast always goes through.
     */
    public boolean hasReceivedEvent = false;
    public boolean lastConnected = false;

    public ConnectivityChangeReceiver2(NetworkStateMonitor2 networkStateMonitor2) {
        this.monitor = networkStateMonitor2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            boolean isOnline;
            synchronized (this) {
                isOnline = this.monitor.isOnline();
                // A broadcast with the same online state as the last one passed on stops here,
                // before any listener is called.
                if (this.hasReceivedEvent && this.lastConnected == isOnline) {
                    return;
                }
                this.hasReceivedEvent = true;
                this.lastConnected = isOnline;
            }
            // CopyOnWriteArrayList iterates over a snapshot, so listeners can be added or removed
            // while this loop runs.
            for (NetworkListener networkListener : (CopyOnWriteArrayList<NetworkListener>) this.monitor.networkListeners) {
                com.launchdarkly.sdk.android.d client = networkListener.client;
                client.g(client.k.get(), client.b.c(), client.b.y.get());
                client.q.getClass();
                OnlineStateTracker tracker = client.r;
                // Skips tracker.update() when the tracker already holds the new state.
                if (tracker.online == isOnline) {
                    continue;
                }
                tracker.online = isOnline;
                tracker.update();
            }
        }
    }
}
