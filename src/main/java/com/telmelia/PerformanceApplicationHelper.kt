package com.telmelia

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.baggage.propagation.W3CBaggagePropagator
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.context.propagation.TextMapPropagator
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider

/**
 * The performance part of the start-up: it registers the OpenTelemetry SDK as the global instance
 * that the tracing code reads (GlobalOpenTelemetry.get(): the Ktor and Apollo plugins, the
 * presenters' traced events). Spans are made with real trace ids, and the requests carry their
 * context to the servers in the W3C traceparent and baggage headers.
 */
internal object PerformanceApplicationHelper {
    suspend fun onCreate(application: BaseApplication) {
        // The global instance can be set once per process; a second start-up in the same process
        // (tests) keeps the first one.
        if (GlobalOpenTelemetry.isSet()) return
        val resource = Resource.getDefault().merge(
            Resource.create(
                Attributes.of(
                    AttributeKey.stringKey("service.name"), application.packageName,
                    AttributeKey.stringKey("service.version"), versionName(application),
                )
            )
        )
        val sdk = OpenTelemetrySdk.builder()
            .setTracerProvider(SdkTracerProvider.builder().setResource(resource).build())
            .setPropagators(
                ContextPropagators.create(
                    TextMapPropagator.composite(
                        W3CTraceContextPropagator.getInstance(),
                        W3CBaggagePropagator.getInstance(),
                    )
                )
            )
            .build()
        GlobalOpenTelemetry.set(sdk)
    }

    private fun versionName(application: BaseApplication): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
}
