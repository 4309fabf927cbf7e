package com.telmelia.graphql.websocket

import com.telmelia.identity.auth.OpenPhoneAuth
import com.telmelia.identity.workspace.crypto.decrypt
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import unnamed.Attribute
import unnamed.CoroutineTelemetry
import unnamed.GlobalTelemetry
import unnamed.Logger3
import unnamed.SpanTracer
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueHolder5

/**
 * Authentication logic for GraphQL WebSocket connections.
 *
 * Handles building authentication headers and re-authenticating when the server
 * rejects a subscription as unauthorized.
 */
class GraphQLWebSocketTransport(
  private val authService: OpenPhoneAuth,
  valueHolder: ValueHolder5,
  private val workspaceId: String
) {
  /**
   * Built on first use, so the factory exists only once a reconnect message is needed.
   */
  private val webSocketTransport by lazy {
    WebSocketTransportFactory(workspaceId = workspaceId)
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
    val raw = tokenPair?.accessToken?.let { decrypt(it) }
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
    val tracer = SpanTracer(
      Objects.requireNonNull(GlobalTelemetry.get().tracerProvider().get("co.openphone.instrumentation"))
    )
    // The span's parent comes from the calling coroutine's context, so this span nests under the
    // caller's trace.
    val parent = TraceSpan(CoroutineTelemetry.contextOf(coroutineContext))
    val spanBuilder = tracer.spanBuilder("GraphQLSubscription_reauthenticateAndReconnect")
    spanBuilder.setParent(parent)
    spanBuilder.setAttribute(StringKey("subscription.name"), subscriptionName)
    spanBuilder.setAttribute(StringKey("severity"), "warning")
    spanBuilder.setAttribute(StringKey("graphql.subscription.error.type"), "unauthorized")
    spanBuilder.setAttribute(
      StringKey("graphql.subscription.error.message"),
      "Subscription authentication failed: Unauthorized"
    )
    val span = spanBuilder.startSpan()
    try {
      // Running inside the span's context makes it current for the token load and reconnect
      // message.
      return withContext(span) {
        authService.loadAuthTokens()

        listOf(webSocketTransport.getReconnectMessage(workspaceId = workspaceId))
      }
    } catch (error: Throwable) {
      // Cancellation is rethrown without marking the span as failed.
      if (error !is CancellationException) {
        val attributes = emptyArray<Attribute>()
        // A non-recording span drops what is set on it, so the error is also logged here.
        if (!span.delegate.isRecording()) {
          Logger3.log("Span.recordAsError called with a non-recording span", error)
        }
        span.setAttribute(StringKey("severity"), "error")
        // An exception without a message gives an empty status message.
        span.delegate.setStatusMessage(error.message ?: "")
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
