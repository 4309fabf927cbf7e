package com.telmelia.graphql.websocket

/**
 * Supplies the connection payload for the WebSocket transport.
 */
private suspend fun GraphQLWebSocketTransport.transport2Lambda(): Any? =
  connectionPayload()
