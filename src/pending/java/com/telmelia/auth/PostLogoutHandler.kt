package com.telmelia.auth

import com.apollographql.apollo.exception.ApolloWebSocketForceCloseException
import com.apollographql.apollo.network.websocket.c
import com.telmelia.identity.auth.AuthLogoutAction
import unnamed.AuthLogoutHandler
import unnamed.AuthTokens
import unnamed.ResponseHandler
import unnamed.ServiceFactory
import unnamed.Workspace

class PostLogoutHandler(private val tokenStore: AuthLogoutHandler, private val clientProvider: ServiceFactory) {
  suspend fun logout(
    workspaceId: Workspace,
    log: AuthTokens,
    reason: AuthLogoutAction.Reason,
  ) {
    // Tokens are logged out first; the socket is closed only after that call returns normally.
    tokenStore.logout(workspaceId, log, reason)
    // Force the subscription web socket to close so it does not keep the old session alive.
    val transport = clientProvider.invoke().subscriptionTransport
    if (transport is c) {
      transport.b(ApolloWebSocketForceCloseException)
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
