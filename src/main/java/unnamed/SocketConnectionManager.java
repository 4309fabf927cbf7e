/*
 * Registers this manager for two socket event kinds when it is built. A listener for
 * RegistrationProfileUpdate.REG_UPDATE is backed by EventForwarder selector 0, and one for
 * RegistrationProfileDelete.DELETE by selector 1. The socket URL is derived once from the endpoint
 * provider's API and kept with the other dependencies for the handlers.
 */
package unnamed;

import com.telmelia.common.coroutine.QueueProcessor;
import com.telmelia.network.ktor.socket.SocketClient;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SocketConnectionManager {
   public final EndpointProvider apiClient;
   public final ApiService authTokenStore;
   public final QueueProcessor coroutineScope;
   public final String socketUrl;

   public SocketConnectionManager(
       EndpointProvider apiClient,
       ApiService authTokenStore,
       QueueProcessor coroutineScope,
       SocketClient socketClient) {
      super();
      // One-element arrays because addListeners takes an array of listeners; each call here
      // registers exactly one.
      ListWithMapper[] secondListeners = new ListWithMapper[1];
      ListWithMapper[] firstListeners = new ListWithMapper[1];
      // Fields are assigned before any listener is registered, because the handlers receive this
      // and may read them as soon as an event arrives.
      this.apiClient = apiClient;
      this.authTokenStore = authTokenStore;
      this.coroutineScope = coroutineScope;
      this.socketUrl = FontResources.buildSocketUrl(apiClient.getApi());
      List<EventType2> firstTypes = CollectionsKt.listOf(Arrays.copyOf(new EventType2[]{RegistrationProfileUpdate.REG_UPDATE}, 1));
      EventForwarder handler = new EventForwarder(this, 0);
      firstListeners[0] = new ListWithMapper(firstTypes, new DispatchingFunction1(handler, 14));
      socketClient.addListeners(firstListeners);
      List<EventType2> secondTypes = CollectionsKt.listOf(Arrays.copyOf(new EventType2[]{RegistrationProfileDelete.DELETE}, 1));
      EventForwarder secondHandler = new EventForwarder(this, 1);
      secondListeners[0] = new ListWithMapper(secondTypes, new DispatchingFunction1(secondHandler, 15));
      socketClient.addListeners(secondListeners);
   }
}
