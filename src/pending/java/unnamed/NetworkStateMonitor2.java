/*
 * Tracks connectivity and the app's foreground state for the whole Application. The constructor
 * registers a connectivity broadcast receiver and an activity lifecycle tracker, both given this
 * monitor. It also sets the first value of the foreground flag from the process importance. close
 * clears both listener lists and unregisters the receiver and the tracker. isOnline queries
 * ConnectivityManager on every call instead of reading the connected field.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.io.Closeable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkStateMonitor2 implements Closeable {
    public final Application application;
    public final SchedulerConfig2 eventSink;
    public final MultiTypeHolder3 scheduler;
    public final CopyOnWriteArrayList networkListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList stateListeners = new CopyOnWriteArrayList<>();
    public final ConnectivityChangeReceiver2 networkReceiver;
    public final ActivityLifecycleTracker lifecycleCallbacks;
    public final AtomicBoolean inForeground;
    /**
     * volatile, so a write on one thread is visible to reads on other threads.
     */
    public volatile boolean connected;

    public NetworkStateMonitor2(Application application, SchedulerConfig2 eventSink, MultiTypeHolder3 scheduler) {
        this.inForeground = new AtomicBoolean(false);
        // connected starts true, so it reads as online before any update.
        this.connected = true;
        this.application = application;
        this.eventSink = eventSink;
        this.scheduler = scheduler;
        this.networkReceiver = new ConnectivityChangeReceiver2(this);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33, registerReceiver takes an export flag. Here 4 is
            // Context.RECEIVER_NOT_EXPORTED.
            application.registerReceiver(this.networkReceiver, intentFilter, 4);
        } else {
            application.registerReceiver(this.networkReceiver, intentFilter);
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills info for this process, and its importance value decides the first
        // foreground state.
        ActivityManager.getMyMemoryState(info);
        // importance 100 = foreground, 200 = visible
        this.inForeground.set(info.importance == 100 || info.importance == 200);
        // The tracker is registered after inForeground already holds its first value.
        ActivityLifecycleTracker lifecycleCallback = new ActivityLifecycleTracker(this);
        this.lifecycleCallbacks = lifecycleCallback;
        application.registerActivityLifecycleCallbacks(lifecycleCallback);
    }

    /**
     * Reports whether the active network uses one of five transports. No active network, or no
     * capabilities for it, counts as offline.
     */
    public final boolean isOnline() {
        Application application = this.application;
        try {
            ConnectivityManager cm = (ConnectivityManager) application.getSystemService("connectivity");
            Network network = cm.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities == null) {
                return false;
            }
            // Transports 1, 0, 3 and 2 are Wi-Fi, cellular, Ethernet and Bluetooth, and 4 is VPN.
            // Any one of them counts as online, and a network with none of them counts as offline.
            if (!capabilities.hasTransport(1) && !capabilities.hasTransport(0) && !capabilities.hasTransport(3) && !capabilities.hasTransport(2)) {
                if (capabilities.hasTransport(4)) {
                    return true;
                }
                return false;
            }
            return true;
        } catch (SecurityException e) {
            // A SecurityException, such as when the network-state permission is missing, is
            // treated as online.
            return true;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        Application application = this.application;
        this.networkListeners.clear();
        this.stateListeners.clear();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. That exception is ignored, so a second close still reaches the lifecycle
            // unregister.
            application.unregisterReceiver(this.networkReceiver);
        } catch (IllegalArgumentException e) {
        }
        application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }
}
