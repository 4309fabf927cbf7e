package com.telmelia.auth

import com.apollographql.apollo.exception.ApolloWebSocketForceCloseException
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.websocket.WebSocketNetworkTransport
import com.telmelia.identity.auth.AuthLogoutAction
import unnamed.AuthLogoutHandler
import unnamed.AuthTokens
import unnamed.ResponseHandler
import com.telmelia.auth.ApolloClientProvider as ServiceFactory
import unnamed.Workspace

class PostLogoutHandler(private val tokenStore: AuthLogoutHandler, private val clientProvider: ServiceFactory) {
  suspend fun logout(
    workspaceId: Workspace,
    log: AuthTokens?,
    reason: AuthLogoutAction.Reason,
  ) {
    // Tokens are logged out first; the socket is closed only after that call returns normally.
    tokenStore.logout(workspaceId, log, reason)
    // Force the subscription web socket to close so it does not keep the old session alive.
    val transport = clientProvider.invoke().subscriptionNetworkTransport
    if (transport is WebSocketNetworkTransport) {
      transport.closeConnection(ApolloWebSocketForceCloseException)
    } else {
      // Any other transport type is reported with a message naming the expected class.
      ResponseHandler.throwIllegalArgumentValues(
        transport,
        "'",
        "' is not an instance of com.apollographql.apollo.websocket.WebSocketNetworkTransport",
      )
    }
  }
}

/** Gives the program's GraphQL client when the logout needs it, not when the handler is made. */
fun interface ApolloClientProvider {
  operator fun invoke(): ApolloClient
}
