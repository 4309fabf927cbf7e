/*
 * Turns Android network callbacks into status updates on the provider's internetStatusEvents flow.
 * The available, lost and unavailable callbacks ask the provider for its current overall status
 * and emit that. A capabilities change instead builds the status straight from the capabilities it
 * receives. The blocked, link-property and losing callbacks only log and emit nothing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.telmelia.common.InternetStatus;
import com.telmelia.common.android.AndroidInternetStatusProvider;

public final class InternetStatusCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Shared with the provider: its event flow receives each emitted status, and its
     * getInternetStatus is queried again on several callbacks.
     */
    public final AndroidInternetStatusProvider statusSource;

    public InternetStatusCallback(AndroidInternetStatusProvider statusSource) {
        this.statusSource = statusSource;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        AppLogger.logInfo("InternetStatus changed: onAvailable");
        // The network argument is not consulted; the emitted status is whatever the provider's
        // getInternetStatus returns at this moment.
        AndroidInternetStatusProvider statusSource = this.statusSource;
        statusSource.internetStatusEvents.tryEmit(statusSource.getInternetStatus());
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        // Blocked changes are only logged, so subscribers see no new status from them.
        AppLogger.logDebug("InternetStatus changed: onBlockedStatusChanged blocked=" + blocked);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        super.onCapabilitiesChanged(network, capabilities);
        InternetStatus status;
        // If capability 16 is present, the status is online and carries the transport type; if it
        // is absent, the status is the shared disconnected instance.
        if (capabilities.hasCapability(16)) {
            status = new OnlineStatus(AndroidInternetStatusProvider.getTransportType(capabilities));
        } else {
            status = DisconnectedStatus.INSTANCE;
        }
        AppLogger.logDebug("InternetStatus changed: onCapabilitiesChanged network=" + network + " newInternetStatus=" + status);
        // tryEmit does not wait for subscribers, and its boolean result is ignored here.
        statusSource.internetStatusEvents.tryEmit(status);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        AppLogger.logDebug("InternetStatus changed: onLinkPropertiesChanged");
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        AppLogger.logInfo("onLosing called");
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        AppLogger.logInfo("InternetStatus changed: onLost");
        // As in onAvailable, the lost network itself is not inspected; the provider is asked for
        // the status again.
        AndroidInternetStatusProvider statusSource = this.statusSource;
        statusSource.internetStatusEvents.tryEmit(statusSource.getInternetStatus());
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        AppLogger.logInfo("InternetStatus changed: onUnavailable");
        AndroidInternetStatusProvider statusSource = this.statusSource;
        statusSource.internetStatusEvents.tryEmit(statusSource.getInternetStatus());
    }
}
