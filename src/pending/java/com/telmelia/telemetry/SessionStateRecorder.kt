/*
 * Records an app state change as a span that is started and then immediately ended, named after
 * the state.
 */
package com.telmelia.telemetry

import com.telmelia.opentelemetry.api.OpenTelemetryAppState
import unnamed.TelemetryComponents

internal suspend fun SessionInstrumentation.recordSessionState(
    telemetry: TelemetryComponents,
    state: OpenTelemetryAppState,
) {
    // The when covers all four states with no else branch, so a new state fails to compile until
    // it is given a name here.
    val spanName = when (state) {
        OpenTelemetryAppState.FOREGROUND -> "session.foreground"
        OpenTelemetryAppState.BACKGROUND -> "session.background"
        OpenTelemetryAppState.DESTROYED -> "session.destroyed"
        OpenTelemetryAppState.UNKNOWN -> "session.unknown"
    }
    telemetry.tracer.createSpan(spanName)
        .start()
        .end()
}
