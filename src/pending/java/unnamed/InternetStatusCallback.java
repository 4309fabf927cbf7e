package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.telmelia.common.android.AndroidInternetStatusProvider;

/**
 * Forwards connectivity callbacks to the provider's status events. Blocked, link-property and
 * losing changes are only logged.
 */
public final class InternetStatusCallback extends ConnectivityManager.NetworkCallback {

    public final AndroidInternetStatusProvider statusSource;

    public InternetStatusCallback(AndroidInternetStatusProvider statusSource) {
        this.statusSource = statusSource;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        NavConfig navConfig = AppLogger.config;
        AppLogger.logInfoWithDefaults$default("InternetStatus changed: onAvailable", null, null, 6);
        AndroidInternetStatusProvider statusSource = this.statusSource;
        // Re-reads the provider's current status instead of deriving it from the network passed
        // in.
        statusSource.internetStatusEvents.tryEmit(statusSource.getInternetStatus());
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        NavConfig navConfig = AppLogger.config;
        AppLogger.logDebug$default("InternetStatus changed: onBlockedStatusChanged blocked=" + blocked, 6, null);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        super.onCapabilitiesChanged(network, capabilities);
        Object status;
        // Only capabilities that include capability 16 count as online. Otherwise
        // DisconnectedStatus is emitted, even though another network may still be up.
        if (capabilities.hasCapability(16)) {
            status = new OnlineStatus(AndroidInternetStatusProvider.getTransportType(capabilities));
        } else {
            status = DisconnectedStatus.INSTANCE;
        }
        NavConfig navConfig = AppLogger.config;
        AppLogger.logDebug$default("InternetStatus changed: onCapabilitiesChanged network=" + network + " newInternetStatus=" + status, 6, null);
        // tryEmit does not suspend inside the system callback, and its result is not checked.
        statusSource.internetStatusEvents.tryEmit(status);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        NavConfig navConfig = AppLogger.config;
        AppLogger.logDebug$default("InternetStatus changed: onLinkPropertiesChanged", 6, null);
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        NavConfig navConfig = AppLogger.config;
        AppLogger.logInfoWithDefaults$default("onLosing called", null, null, 6);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        NavConfig navConfig = AppLogger.config;
        AppLogger.logInfoWithDefaults$default("InternetStatus changed: onLost", null, null, 6);
        AndroidInternetStatusProvider statusSource = this.statusSource;
        // The network that was lost is not used. The provider's current status is emitted instead.
        statusSource.internetStatusEvents.tryEmit(statusSource.getInternetStatus());
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        NavConfig navConfig = AppLogger.config;
        AppLogger.logInfoWithDefaults$default("InternetStatus changed: onUnavailable", null, null, 6);
        AndroidInternetStatusProvider statusSource = this.statusSource;
        statusSource.internetStatusEvents.tryEmit(statusSource.getInternetStatus());
    }
}
