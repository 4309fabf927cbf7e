/*
 * Wraps each outgoing request in an OpenTelemetry span once the Datadog SDK is initialized. The
 * span is named from scheme, host and encoded path, and carries the method and full URL as
 * attributes. It is linked to whatever span requestIdMapper returns for the x-op-requestid header.
 * The global text-map propagator injects the span context into the request builder through
 * tracer.secondary. The span is then ended through HttpClientTracer with either the response or
 * the thrown exception.
 */
package com.telmelia.network.ktor.interceptor

import com.datadog.android.Datadog
import com.telmelia.logging.logger.LogLevel
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Context
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.SendInterceptor

class DatadogTracesInterceptor(
    private val requestIdMapper: (String) -> Span?,
    private val tracer: HttpClientTracer,
) : SendInterceptor {
    override suspend fun intercept(sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
        // Tracing is skipped until the default Datadog SDK core is registered
        val sdkInitialized = Datadog.isInitialized()
        if (!sdkInitialized) return sender.execute(builder)

        val level = LogLevel.ERROR
        // A failing mapper never blocks the request: timeouts and other errors only drop the link,
        // while other cancellations are rethrown so coroutine cancellation still propagates. The
        // timeout catch must stay first because TimeoutCancellationException is a subclass of
        // CancellationException.
        val span = try {
            val requestId = builder.headers["x-op-requestid"]
            requestId?.let(requestIdMapper)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logLevelException(e, level)
            null
        }

        val telemetry = GlobalOpenTelemetry.get()
        val requestSpan = telemetry.getTracer(tracer.primary)
            .spanBuilder(builder.url.protocol.name + "://" + builder.url.host + builder.url.encodedPath)
            .setAttribute("http.method", builder.method.value)
            .setAttribute("http.url", builder.url.toString())
            .apply { span?.let { addLink(it.spanContext) } }
            .startSpan()
        telemetry.propagators.textMapPropagator.inject(
            Context.current().with(requestSpan),
            builder,
            tracer.secondary
        )

        return try {
            sender.execute(builder).also {
                HttpClientTracer.endHttpSpan(requestSpan, it.response, null)
            }
        } catch (e: Exception) {
            HttpClientTracer.endHttpSpan(requestSpan, null, e)
            throw e
        }
    }
}
