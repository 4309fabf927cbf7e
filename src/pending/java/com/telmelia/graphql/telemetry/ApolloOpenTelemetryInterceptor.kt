/*
 * Wraps each GraphQL operation's response flow in a client span named from the operation type and
 * name. GraphQL error responses mark the span as an error, cache misses are recorded as warnings,
 * and subscription payloads update count and timestamp attributes. Other exceptions carried in
 * responses are kept in a local variable and rethrown when the flow completes without its own
 * cause, after an unauthorized failure has tagged the span.
 */
package com.telmelia.graphql.telemetry

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.apollo.exception.DefaultApolloException
import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.opentelemetry.api.trace.coroutines.inSpan
import io.opentelemetry.api.trace.SpanKind
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.ApolloResponseHolder
import unnamed.Attribute
import unnamed.CacheReadSource
import unnamed.Interceptor2
import unnamed.OperationContext3
import unnamed.PayloadReceivedCountKey
import unnamed.SerializableMarker
import unnamed.Span2
import unnamed.SpanScopes
import unnamed.StringKey
import unnamed.SubscriptionOperation
import unnamed.TraceSpan
import unnamed.ViewListener
import unnamed.isUnauthorized
import unnamed.keywords

class ApolloOpenTelemetryInterceptor : Interceptor2 {

  /**
   * The tracer is created on the first intercept call and reused by every later call.
   */
  private val tracerLazy = lazy { apolloOpenTelemetryTracer() }

  override fun intercept(request: OperationContext3, chain: CacheReadSource): Flow<ApolloResponseHolder> {
    val cache = request.cacheContext
    val operationKind = cache.description()
    val operationName = cache.name()
    // The label comes from the runtime type of cacheContext and goes into the span name and
    // attributes; for example, a SubscriptionOperation named OnMessage gives the span "graphql
    // subscription OnMessage".
    val ownerType = when (cache) {
      is ViewListener -> "query"
      is SerializableMarker -> "mutation"
      is SubscriptionOperation -> "subscription"
      else -> "unknown"
    }

    // Last failure seen in the stream; rethrown once the flow completes normally.
    var tracedEvent: ApolloException? = null
    // Declared once per intercept call, so the first subscription payload carrying data is
    // recorded with count 1.
    var payloadCount = 0L

    return chain.proceed(request)
      .onEach { response: ApolloResponseHolder ->
        when {
          response.hasErrors() -> {
            // A later response clears any pending exception, so only a failure that is the last
            // event seen gets rethrown at completion.
            tracedEvent = null
            val span = Span2.fromContext(SpanScopes.otelContext(coroutineContext))
            SpanScopes.requireSpan(span)
            span.setError(response.errors?.joinToString(separator = "\n") { it.message }.orEmpty())
          }

          response.exception != null -> {
            // A watcher-start message with no cause is ignored, a cache miss is recorded on the
            // current span at warning severity, and any other exception is held for completion.
            when (val exception = response.exception) {
              is DefaultApolloException if (
                exception.message == "The watcher has started" && exception.cause == null
              ) -> Unit

              is CacheMissException -> TraceSpan(coroutineContext.keywords)
                .recordAsError(exception, OTelSeverity.WARNING)
              else -> tracedEvent = exception
            }
          }

          else -> {
            tracedEvent = null
            if (request.cacheContext is SubscriptionOperation && response.data != null) {
              val span = TraceSpan(coroutineContext.keywords)
              span.setAttributes(
                Attribute(PayloadReceivedCountKey(), ++payloadCount),
                Attribute(
                  StringKey("graphql.subscription.last_payload_received_at"),
                  Clock.System.now().toString(),
                ),
              )
              // Count and timestamp attributes update on every payload, but only the first 20 add
              // an event; the 21st sets the count to 21 and adds no event.
              if (payloadCount <= 20L) {
                span.addEvent(
                  "subscription.payload_received",
                  Attribute(StringKey("graphql.operation.name"), operationName),
                  Attribute(StringKey("graphql.subscription.event"), "payload_received"),
                )
              }
            }
          }
        }
      }
      .onCompletion { cause ->
        if ((cause ?: tracedEvent).isUnauthorized()) {
          TraceSpan(coroutineContext.keywords)
            .setAttributes(
              Attribute(StringKey("graphql.subscription.error.type"), "unauthorized"),
              Attribute(
                StringKey("graphql.subscription.error.message"),
                "Subscription authentication failed: Unauthorized",
              ),
            )
        }

        // When upstream fails, its own cause propagates and the held exception is not thrown.
        if (cause == null) {
          tracedEvent?.let { throw it }
        }
      }
      .inSpan(
        name = "graphql $ownerType $operationName",
        tracer = tracerLazy.value,
        kind = { SpanKind.CLIENT },
        attributes = {
          put("graphql.operation.name", operationName)
          put("graphql.operation.type", ownerType)
          put("graphql.document", operationKind)
        },
      )
  }
}
