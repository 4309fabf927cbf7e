/*
 * Fills an attributes builder from the current network. When no network is available, it writes
 * only network.connection.type, taken from the state. Otherwise it adds every attribute that
 * ComposeSnippetHelpers.buildNetworkAttributes derives from the network. Both arguments are
 * null-checked before use, and the callback returns Unit.
 */
package unnamed;

import io.opentelemetry.android.common.internal.features.networkattributes.data.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetworkAttributesUpdater implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AttributesBuilder setterBlock = (AttributesBuilder) obj;
        CurrentNetwork currentNetwork = (CurrentNetwork) obj2;
        setterBlock.getClass();
        currentNetwork.getClass();
        NetworkState networkState = currentNetwork.state;
        if (networkState == NetworkState.NO_NETWORK_AVAILABLE) {
            setterBlock.putStringAttribute("network.connection.type", networkState.c);
        } else {
            setterBlock.putAll(ComposeSnippetHelpers.buildNetworkAttributes(currentNetwork));
        }
        return Unit.INSTANCE;
    }
}
