package com.telmelia.network.ktor.interceptor

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.ContextKeys
import unnamed.HeaderSetter
import unnamed.MultiTypeHolder
import unnamed.OtelContext
import unnamed.SdkCoreRegistry
import unnamed.SendInterceptor
import unnamed.Span
import unnamed.TelemetryProvider

class DatadogTracesInterceptor(
    private val requestIdMapper: (String) -> Span?,
    private val tracer: MultiTypeHolder<String, HeaderSetter, *>,
) : SendInterceptor {
    override suspend fun intercept(sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
        // Tracing is skipped until the default Datadog SDK core is registered
        val registry = SdkCoreRegistry.registry
        val sdkInitialized = synchronized(registry) {
            registry.sdkCores["_dd.sdk_core.default"] != null
        }
        if (!sdkInitialized) return sender.execute(builder)

        val level = LogLevel.ERROR
        // Failing to resolve the linked span never fails the request. A timeout or other error
        // just leaves the span unlinked, but plain cancellation is rethrown so the coroutine still
        // stops.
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

        val telemetry = TelemetryProvider.host()
        val requestSpan = telemetry.findByName(tracer.primary)
            .setResourceName(builder.url.protocol.name + "://" + builder.url.host + builder.url.encodedPath)
            .setAttribute("http.method", builder.method.value)
            .setAttribute("http.url", builder.url.toString())
            .apply { span?.let { addLink(OtelContext.current().with(ContextKeys.SPAN, it)) } }
            .build()
        // The span context is written into the request before it is sent.
        telemetry.settings.eventWriter.write(
            OtelContext.current().with(ContextKeys.SPAN, requestSpan),
            builder,
            tracer.secondary
        )

        // The span is ended on both success and failure, and the exception is rethrown.
        return try {
            sender.execute(builder).also {
                MultiTypeHolder.endHttpSpan(requestSpan, it.response, null)
            }
        } catch (e: Exception) {
            MultiTypeHolder.endHttpSpan(requestSpan, null, e)
            throw e
        }
    }
}
