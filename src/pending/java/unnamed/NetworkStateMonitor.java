/*
 * Listens for network callbacks and keeps the latest connection snapshot in a volatile
 * NetworkInfo2 field, which getNavigator returns. Each capabilities change builds a whole new
 * snapshot from the transport type, the carrier name and id, the link bandwidths and, when
 * enabled, the signal strength. A lost network replaces the snapshot with a not-connected one.
 * Carrier fields are read only for cellular networks and only while telephonyState is non-null.
 * initialize clears telephonyState and unregisters this callback from the ConnectivityManager,
 * logging any failure instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;
import com.datadog.android.api.context.NetworkInfo$Connectivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback implements ScreenLauncher {

    public static final int STABILITY;
    /**
     * The field is read into a local before each carrier lookup. While it is null, the carrier
     * name and id stay null.
     */
    public volatile TelephonyState telephonyState;
    public final Environment2 config;
    public final ColorConstants logger;
    /**
     * The whole object is replaced on each callback rather than edited field by field.
     */
    public volatile NetworkInfo2 networkInfo;

    static {
        STABILITY = 0;
    }

    public NetworkStateMonitor(Environment2 config, ColorConstants internalLogger) {
        // A null argument throws NullPointerException before any field is assigned.
        config.getClass();
        internalLogger.getClass();
        super();

        this.config = config;
        this.logger = internalLogger;
        // The starting snapshot has every field null until the first callback arrives.
        this.networkInfo = new NetworkInfo2(null, null, null, null, null, null, null, 127);
    }

    @Override
    public final void initialize(Context context) {
        context.getClass();
        this.telephonyState = null;

        Object systemService = context.getSystemService("connectivity");
        // The instanceof check maps both a missing service and an unexpected type to null, which
        // is then logged.
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

        if (connectivityManager == null) {
            ConversionUtils.logInternal(this.logger, InternalLogger$Level.ERROR, InternalLogger$Target.USER, new ConstantsProvider(3), null, null, 56);
        } else {
            try {
                // unregisterNetworkCallback throws IllegalArgumentException when this callback is
                // not registered. That exception and a SecurityException are caught and logged, so
                // initialize does not throw from here.
                connectivityManager.unregisterNetworkCallback(this);
            } catch (SecurityException e) {
                ConversionUtils.logInternal(this.logger, InternalLogger$Level.ERROR, InternalLogger$Target.USER, new ConstantsProvider(3), e, null, 48);
            } catch (RuntimeException e2) {
                ConversionUtils.logInternal(this.logger, InternalLogger$Level.ERROR, InternalLogger$Target.USER, new ConstantsProvider(3), e2, null, 48);
            }
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        super.onCapabilitiesChanged(network, networkCapabilities);

        // Transport 0 is cellular, and only a cellular network triggers the carrier lookups below.
        boolean hasSim = networkCapabilities.hasTransport(0);
        // The checks run in priority order: Wi-Fi, Ethernet, cellular, Bluetooth, then other. A
        // network that reports both Wi-Fi and cellular is recorded as Wi-Fi.
        NetworkInfo$Connectivity connectivity = networkCapabilities.hasTransport(1) ? NetworkInfo$Connectivity.NETWORK_WIFI :
                networkCapabilities.hasTransport(3) ? NetworkInfo$Connectivity.NETWORK_ETHERNET :
                        networkCapabilities.hasTransport(0) ? NetworkInfo$Connectivity.NETWORK_CELLULAR :
                                networkCapabilities.hasTransport(2) ? NetworkInfo$Connectivity.NETWORK_BLUETOOTH :
                                        NetworkInfo$Connectivity.NETWORK_OTHER;

        TelephonyState telephony = this.telephonyState;
        String carrierName = null;
        String simOperator = null;

        if (hasSim && telephony != null) {
            TelephonyManager manager = telephony.telephonyManager;
            try {
                // The forceCloseOnError flag chooses the SIM carrier-id name over the network
                // operator name.
                if (((DefaultEnvironment) telephony.config).forceCloseOnError) {
                    CharSequence carrierIdName = manager.getSimCarrierIdName();
                    if (carrierIdName != null) {
                        carrierName = carrierIdName.toString();
                    }
                } else {
                    simOperator = manager.getNetworkOperatorName();
                    // An empty operator name is stored as null, so "" never reaches the snapshot.
                    if (simOperator == null || simOperator.length() <= 0) {
                        simOperator = null;
                    }
                    carrierName = simOperator;
                }
            } catch (RuntimeException e) {
                ConversionUtils.logWithTags(telephony.logger, InternalLogger$Level.ERROR,
                        CollectionsKt.listOf(new InternalLogger$Target[]{InternalLogger$Target.MAINTAINER, InternalLogger$Target.TELEMETRY}),
                        new ConstantsProvider(5), e, null, 48);
            }
        }

        TelephonyState telephony2 = this.telephonyState;
        Long result = null;
        Long carrierId = null;

        if (hasSim && telephony2 != null) {
            TelephonyManager manager = telephony2.telephonyManager;
            try {
                if (((DefaultEnvironment) telephony2.config).forceCloseOnError) {
                    Integer carrierId2 = Integer.valueOf(manager.getSimCarrierId());
                    // -1 is TelephonyManager's unknown-carrier value and is turned into null.
                    if (carrierId2.intValue() == -1) {
                        carrierId2 = null;
                    }
                    if (carrierId2 != null) {
                        carrierId = Long.valueOf(carrierId2.intValue());
                    }
                    result = carrierId;
                } else {
                    // The operator is the numeric MCC+MNC string, parsed as a long; for example
                    // "310260" gives 310260. An empty or non-numeric string gives null.
                    String operator = manager.getNetworkOperator();
                    Long longId = null;
                    if (operator != null) {
                        if (operator.length() <= 0) {
                            operator = null;
                        }
                        if (operator != null) {
                            longId = StringsKt.toLongOrNull(operator);
                        }
                    }
                    result = longId;
                }
            } catch (RuntimeException e) {
                ConversionUtils.logWithTags(telephony2.logger, InternalLogger$Level.ERROR,
                        CollectionsKt.listOf(new InternalLogger$Target[]{InternalLogger$Target.MAINTAINER, InternalLogger$Target.TELEMETRY}),
                        new ConstantsProvider(4), e, null, 48);
            }
        }

        // A bandwidth of zero or below counts as unknown and is stored as null.
        Long uplink = networkCapabilities.getLinkUpstreamBandwidthKbps() > 0 ?
                Long.valueOf((long) networkCapabilities.getLinkUpstreamBandwidthKbps()) : null;
        Long downlink = networkCapabilities.getLinkDownstreamBandwidthKbps() > 0 ?
                Long.valueOf((long) networkCapabilities.getLinkDownstreamBandwidthKbps()) : null;
        // Signal strength is kept only when forceCloseOnStop is set and the value is not
        // Integer.MIN_VALUE, the unspecified marker. It is then widened to Long.
        Integer rssiDbm = ((DefaultEnvironment) this.config).forceCloseOnStop && networkCapabilities.getSignalStrength() != Integer.MIN_VALUE ?
                Integer.valueOf(networkCapabilities.getSignalStrength()) : null;
        Long rssiLong = rssiDbm != null ? Long.valueOf((long) rssiDbm.intValue()) : null;
        this.networkInfo = new NetworkInfo2(connectivity, carrierName, result, uplink, downlink, rssiLong, null, 64);
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        super.onLost(network);
        // Every field except connectivity is cleared, so no stale carrier or bandwidth values
        // survive a loss.
        this.networkInfo = new NetworkInfo2(NetworkInfo$Connectivity.NETWORK_NOT_CONNECTED, null, null, null, null, null, null, 126);
    }

    @Override
    public final NetworkInfo2 getNavigator() {
        return this.networkInfo;
    }
}
