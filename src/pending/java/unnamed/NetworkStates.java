/*
 * Snapshots the active network from ConnectivityManager as a NetworkState2. When the platform
 * denies access, it logs the denial and falls back to fixed values.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStates {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    public static final NetworkState2 getNetworkState(ConnectivityManager connectivityManager, boolean z) {
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean isValidated;
            try {
                // A SecurityException here only clears the validated flag; the connected, metered
                // and roaming results still come through.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                isValidated = networkCapabilities != null && networkCapabilities.hasCapability(16);
            } catch (SecurityException e) {
                Logger.get().error(TAG, "Unable to validate active network", e);
                isValidated = false;
            }
            boolean isMetered = connectivityManager.isActiveNetworkMetered();
            // The fourth flag is true only when active network info exists and is not roaming.
            // With no active network, it is false, as is connected.
            return new NetworkState2(isConnected, isValidated, isMetered, (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true, z);
        } catch (SecurityException e2) {
            Logger.get().error(TAG, "Unable to get active network state", e2);
            // If any other query is denied, every flag is false except the fourth, and z still
            // passes through unchanged.
            return new NetworkState2(false, false, false, true, z);
        }
    }
}
