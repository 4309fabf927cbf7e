/*
 * Subscribes a SocketClient to SubscriptionUpdateTarget.DEFAULT events and routes them to a
 * SubscriptionUpdateForwarder that receives this installer and, through it, its endpoint, billing
 * and queue dependencies.
 */
package unnamed;

import com.telmelia.common.coroutine.QueueProcessor;
import com.telmelia.network.ktor.socket.SocketClient;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SocketRoutesInstaller {
    public final EndpointProvider contextStore;
    public final QueueProcessor dispatchers;
    public final BillingService sessionRepository;

    public SocketRoutesInstaller(EndpointProvider con, BillingService sessionRepository, QueueProcessor dispatchers, SocketClient client) {
        ListWithMapper[] listeners = new ListWithMapper[1];
        this.contextStore = con;
        this.sessionRepository = sessionRepository;
        this.dispatchers = dispatchers;
        // The fields are assigned above, before this escapes to the forwarder, so nothing
        // registered here can see them unset.
        List targets = CollectionsKt.listOf(Arrays.copyOf(new EventType2[]{SubscriptionUpdateTarget.DEFAULT}, 1));
        listeners[0] = new ListWithMapper(targets, new DispatchingFunction1(new SubscriptionUpdateForwarder(this), 18));
        client.addListeners(listeners);
    }
}
