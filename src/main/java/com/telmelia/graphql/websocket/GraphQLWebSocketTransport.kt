package com.telmelia.graphql.websocket

import com.telmelia.identity.auth.OpenPhoneAuth
import com.telmelia.identity.workspace.crypto.decrypt
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import unnamed.Attribute
import com.apollographql.apollo.network.websocket.ClientMessage
import com.apollographql.apollo.network.websocket.GraphQLWsProtocol
import com.apollographql.apollo.network.websocket.WebSocketNetworkTransport
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.StatusCode
import unnamed.AppLogger
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.StringKey
import unnamed.TraceSpan

/**
 * Authentication logic for GraphQL WebSocket connections.
 *
 * Handles building authentication headers and re-authenticating when the server
 * rejects a subscription as unauthorized.
 */
class GraphQLWebSocketTransport(
  private val authService: OpenPhoneAuth,
  // The GraphQL header provider (ValueHolder5, whose Analytics2 stands nowhere); unused here.
  valueHolder: Any?,
  val workspaceId: String
) {
  /**
   * The subscriptions' transport to the server at [workspaceId] (its URL), built on first use.
   */
  val webSocketTransport by lazy {
    WebSocketTransportFactory(this).invoke() as WebSocketNetworkTransport
  }

  /**
   * Builds the authentication headers for a WebSocket connection.
   * 
   * @return A map containing the Authorization header if authenticated, empty map otherwise.
   */
  suspend fun connectionPayload(): Map<String, String> {
    val tokenPair = authService.loadAuthTokens()
    // No stored tokens or no access token leaves the map empty; the token goes through decrypt
    // before it is sent.
    val raw = tokenPair?.accessToken?.decrypt()
    return LinkedHashMap<String, String>().apply {
      raw?.let { put("Authorization", "Bearer $it") }
    }
  }

  /**
   * Handles re-authentication when the server rejects a subscription.
   *
   * The work runs inside a tracing span that records the rejected subscription;
   * failures other than cancellation are recorded on the span before being rethrown.
   *
   * @param subscriptionName The name of the subscription that was rejected (recorded on the span)
   * @return List of client messages to send to the server after reconnection
   */
  suspend fun reauthenticateAndReconnect(subscriptionName: String): List<ClientMessage> {
    val tracer = SpanBuilderFactory(
      Objects.requireNonNull(GlobalOpenTelemetry.get().tracerProvider.get("co.openphone.instrumentation"))
    )
    // The span's parent comes from the calling coroutine's context, so this span nests under the
    // caller's trace.
    val parent = TraceSpan(SpanContexts.currentSpan(coroutineContext))
    val spanBuilder = tracer.resolve("GraphQLSubscription_reauthenticateAndReconnect")
    spanBuilder.setParent(parent)
    spanBuilder.setAttribute(StringKey("subscription.name"), subscriptionName)
    spanBuilder.setAttribute(StringKey("severity"), "warning")
    spanBuilder.setAttribute(StringKey("graphql.subscription.error.type"), "unauthorized")
    spanBuilder.setAttribute(
      StringKey("graphql.subscription.error.message"),
      "Subscription authentication failed: Unauthorized"
    )
    val span = spanBuilder.start()
    try {
      // Running inside the span's context makes it current for the token load and reconnect
      // message.
      return withContext(span) {
        authService.loadAuthTokens()

        listOf(GraphQLWsProtocol { connectionPayload() }.connectionInit())
      }
    } catch (error: Throwable) {
      // Cancellation is rethrown without marking the span as failed.
      if (error !is CancellationException) {
        val attributes = emptyArray<Attribute>()
        // A non-recording span drops what is set on it, so the error is also logged here.
        if (!span.delegate.isRecording()) {
          AppLogger.warn("Span.recordAsError called with a non-recording span", error)
        }
        span.setAttribute(StringKey("severity"), "error")
        // An exception without a message gives an empty status message.
        span.delegate.setStatus(StatusCode.ERROR, error.message ?: "")
        span.recordException(error, *attributes)
      }
      // Every failure is rethrown after being recorded; nothing is turned into a result here.
      throw error
    } finally {
      // Ends the span on every path, including cancellation.
      span.end()
    }
  }
}
