package com.telmelia.graphql.websocket

import com.apollographql.apollo.exception.ApolloNetworkException
import kotlin.coroutines.coroutineContext
import unnamed.AnalyticsEvent4
import unnamed.Attribute
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.keywords

/**
 * Refreshes the auth token and, when that succeeds, closes the socket connection so that
 * subscriptions reconnect with the new token.
 */
private suspend fun GraphQLWebSocketTransport.reauthenticateAndReconnectSpan(): Boolean {
  val span = TraceSpan(coroutineContext.keywords)
  // The refresh counts as succeeded only when refreshToken returns a non-null value.
  val refreshed = authService.refreshToken() != null
  span.setAttribute(
    AnalyticsEvent4("subscription.auth.refresh_succeeded"),
    refreshed,
  )
  if (refreshed) {
    span.addEvent("subscription.auth_refresh_succeeded")
    // Closing the connection makes subscriptions reconnect using the refreshed token.
    transport.b(
      ApolloNetworkException(
        "Reconnecting GraphQL subscriptions with a refreshed auth token",
      ),
    )
    span.addEvent(
      "subscription.connection_closed",
      Attribute(StringKey("graphql.subscription.event"), "connection_closed"),
    )
  }
  // When this is false, the connection was left open.
  return refreshed
}
