/*
 * Turns one call-statistics sample into UI-facing status and metric values: one overall connection
 * status and a list of per-metric rows. toConnectionStatus sends the sample's overall quality
 * through toUiConnectionQuality and adds a longer localized description. toNetworkMetrics grades
 * jitter, round-trip time and packet loss with the three threshold functions below. Every function
 * suspends because each label comes from the Compose resources getString, so callers must run them
 * inside a coroutine.
 */
package com.telmelia.featurev2.calldiagnostics.data

import com.telmelia.featurev2.calldiagnostics.CallDiagnostics.ConnectionQuality.Status
import com.telmelia.voice.diagnostics.ConnectionQuality
import org.jetbrains.compose.resources.getString
import unnamed.CallStats as CallQualitySample
import unnamed.ConnectionQuality2
import unnamed.ConnectionStatus
import unnamed.NetworkMetric
import unnamed.Res

suspend fun CallQualitySample.toConnectionStatus(): ConnectionStatus {
    // A missing MOS score becomes 0f, so callers cannot tell a missing score from one reported as
    // 0f.
    val score = mosScore ?: 0f
    val status = connectionQuality.toUiConnectionQuality()
    // This when is used as an expression over all five quality values with no else, so adding a
    // value to that type stops it compiling until a branch is added. These description strings are
    // separate from the short labels picked in toUiConnectionQuality.
    val description = when (connectionQuality) {
        ConnectionQuality.Excellent -> getString(Res.strings.connection_quality_description_excellent)
        ConnectionQuality.Good -> getString(Res.strings.connection_quality_description_good)
        ConnectionQuality.Fair -> getString(Res.strings.connection_quality_description_fair)
        ConnectionQuality.Poor -> getString(Res.strings.connection_quality_description_poor)
        ConnectionQuality.Unknown -> getString(Res.strings.connection_quality_description_unknown)
    }
    return ConnectionStatus(
        score = score,
        quality = status,
        message = description
    )
}

// Every metric is listed; a missing sample shows as Unknown with an empty value.
suspend fun CallQualitySample.toNetworkMetrics(): List<NetworkMetric> {
    // Rows always come out in the same order: jitter, then latency, then packet loss. The unit is
    // appended to the raw number, so a jitter of 12 reads "12ms" and a loss of 1f reads "1.0%",
    // because a Float prints with its decimal.
    return listOfNotNull(
        jitterMilliseconds.let { jitter ->
            NetworkMetric(
                name = getString(Res.strings.diagnostics_jitter_label),
                description = getString(Res.strings.diagnostics_jitter_description),
                qualityLevel = jitter?.toJitterQuality()
                    ?: ConnectionQuality2(Status.Unknown, getString(Res.strings.diagnostics_quality_unknown)),
                value = if (jitter != null) "${jitter}ms" else ""
            )
        },
        roundTripTimeMilliseconds.let { rtt ->
            NetworkMetric(
                name = getString(Res.strings.diagnostics_latency_label),
                description = getString(Res.strings.diagnostics_latency_description),
                qualityLevel = rtt?.toLatencyQuality()
                    ?: ConnectionQuality2(Status.Unknown, getString(Res.strings.diagnostics_quality_unknown)),
                value = if (rtt != null) "${rtt}ms" else ""
            )
        },
        packetLossPercentage.let { loss ->
            NetworkMetric(
                name = getString(Res.strings.diagnostics_packet_loss_label),
                description = getString(Res.strings.diagnostics_packet_loss_description),
                qualityLevel = loss?.toPacketLossQuality()
                    ?: ConnectionQuality2(Status.Unknown, getString(Res.strings.diagnostics_quality_unknown)),
                value = if (loss != null) "${loss}%" else ""
            )
        }
    )
}

/**
 * The bands are half-open and measured in milliseconds, matching the "ms" suffix. 9 is Excellent,
 * 10 through 29 is Good, 30 through 49 is Fair, and 50 or more is Poor. A negative value falls
 * into Excellent.
 */
suspend fun Int.toJitterQuality(): ConnectionQuality2 = when {
    this < 10 -> ConnectionQuality2(Status.Excellent, getString(Res.strings.diagnostics_quality_excellent))
    this < 30 -> ConnectionQuality2(Status.Good, getString(Res.strings.diagnostics_quality_good))
    this < 50 -> ConnectionQuality2(Status.Fair, getString(Res.strings.diagnostics_quality_fair))
    else -> ConnectionQuality2(Status.Poor, getString(Res.strings.diagnostics_quality_poor))
}

/**
 * Round-trip time is in milliseconds. 150 fails the first check and grades Good, exactly 200
 * grades Fair, and 400 or more grades Poor.
 */
suspend fun Long.toLatencyQuality(): ConnectionQuality2 = when {
    this < 100 -> ConnectionQuality2(Status.Excellent, getString(Res.strings.diagnostics_quality_excellent))
    this < 200 -> ConnectionQuality2(Status.Good, getString(Res.strings.diagnostics_quality_good))
    this < 400 -> ConnectionQuality2(Status.Fair, getString(Res.strings.diagnostics_quality_fair))
    else -> ConnectionQuality2(Status.Poor, getString(Res.strings.diagnostics_quality_poor))
}

/**
 * The value is a percentage, matching the "%" suffix. Exactly 0.5f is not below 0.5f, so it grades
 * Good; 2.9f is Fair and 3f is Poor.
 */
suspend fun Float.toPacketLossQuality(): ConnectionQuality2 = when {
    this < 0.5f -> ConnectionQuality2(Status.Excellent, getString(Res.strings.diagnostics_quality_excellent))
    this < 1f -> ConnectionQuality2(Status.Good, getString(Res.strings.diagnostics_quality_good))
    this < 3f -> ConnectionQuality2(Status.Fair, getString(Res.strings.diagnostics_quality_fair))
    else -> ConnectionQuality2(Status.Poor, getString(Res.strings.diagnostics_quality_poor))
}

/**
 * Each status gets its own connection_quality label, distinct from the diagnostics_quality labels
 * used for metric grades, so the two sets of strings can be worded differently.
 */
suspend fun com.telmelia.voice.diagnostics.ConnectionQuality.toUiConnectionQuality(): ConnectionQuality2 = when (this) {
    com.telmelia.voice.diagnostics.ConnectionQuality.Excellent -> ConnectionQuality2(Status.Excellent, getString(Res.strings.connection_quality_excellent))
    com.telmelia.voice.diagnostics.ConnectionQuality.Good -> ConnectionQuality2(Status.Good, getString(Res.strings.connection_quality_good))
    com.telmelia.voice.diagnostics.ConnectionQuality.Fair -> ConnectionQuality2(Status.Fair, getString(Res.strings.connection_quality_fair))
    com.telmelia.voice.diagnostics.ConnectionQuality.Poor -> ConnectionQuality2(Status.Poor, getString(Res.strings.connection_quality_poor))
    com.telmelia.voice.diagnostics.ConnectionQuality.Unknown -> ConnectionQuality2(Status.Unknown, getString(Res.strings.connection_quality_unknown))
}
