/*
 * Builds an Apollo WebSocket network transport from a GraphQLWebSocketTransport each time it is
 * invoked. The workspace id from that transport becomes the server URL, and the graphql-ws
 * protocol is configured with it.
 */
package com.telmelia.graphql.websocket;

import com.apollographql.apollo.network.websocket.GraphQLWsProtocol;
import com.apollographql.apollo.network.websocket.WebSocketNetworkTransport;

import kotlin.jvm.functions.Function0;

public final class WebSocketTransportFactory implements Function0 {

	public final GraphQLWebSocketTransport transport;

	public WebSocketTransportFactory(GraphQLWebSocketTransport transport) {
		this.transport = transport;
	}

	@Override
	public final Object invoke() {
		WebSocketNetworkTransport.Builder webSocketNetworkTransport;
		GraphQLWebSocketTransport transport;
		webSocketNetworkTransport = new WebSocketNetworkTransport.Builder();
		transport = this.transport;
		webSocketNetworkTransport.serverUrl(transport.getWorkspaceId());
		// The connection payload comes from a suspending call on the transport, made through the
		// protocol's continuation rather than computed once here.
		webSocketNetworkTransport.wsProtocol(new GraphQLWsProtocol(
			continuation -> transport.connectionPayload(continuation)
		));
		return webSocketNetworkTransport.build();
	}
}
