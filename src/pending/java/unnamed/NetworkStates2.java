/*
 * A Closeable type that holds two shared CurrentNetwork values, one for no available network and
 * one for an unknown transport.
 */
package unnamed;

import io.opentelemetry.android.common.internal.features.networkattributes.data.NetworkState;

import java.io.Closeable;

public interface NetworkStates2 extends Closeable {
    CurrentNetwork NO_NETWORK = new CurrentNetwork(NetworkState.NO_NETWORK_AVAILABLE, null, 6);
    CurrentNetwork UNKNOWN_TRANSPORT_STATE = new CurrentNetwork(NetworkState.TRANSPORT_UNKNOWN, null, 6);
}
