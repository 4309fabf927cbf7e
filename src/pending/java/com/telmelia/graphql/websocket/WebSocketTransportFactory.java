package com.telmelia.graphql.websocket;

import kotlin.jvm.functions.Function0;

public final class WebSocketTransportFactory implements Function0 {

	public final WebSocketAuthenticator transport;

	public WebSocketTransportFactory(WebSocketAuthenticator transport) {
		this.transport = transport;
	}

	@Override
	public final Object invoke() {
		com.apollographql.apollo.network.websocket.b webSocketNetworkTransport;
		WebSocketAuthenticator transport;
		webSocketNetworkTransport = new com.apollographql.apollo.network.websocket.b();
		transport = this.transport;
		// The workspace id is read when invoke runs, so each transport takes the value held at
		// that moment.
		webSocketNetworkTransport.a = transport.workspaceId;
		webSocketNetworkTransport.b = new com.apollographql.apollo.network.websocket.a(
			new GraphQLWebSocketTransport$transport$2$1(transport, null)
		);
		return webSocketNetworkTransport.a();
	}
}
