/*
 * Turns one call stats event into a diagnostics snapshot of connection status, network metrics and
 * a list of localized advice that depends only on the quality status.
 */
package com.telmelia.featurev2.calldiagnostics.data

import com.telmelia.featurev2.calldiagnostics.CallDiagnostics.ConnectionQuality.Status
import org.jetbrains.compose.resources.getString
import unnamed.CallStatsEvent
import unnamed.ConnectionStatus
import unnamed.Diagnostics
import unnamed.Recommendation
import unnamed.Res
import unnamed.recommendation_close_apps
import unnamed.recommendation_connect_wifi
import unnamed.recommendation_retry_minute
import unnamed.recommendation_wait_grant

/**
 * Marked suspend because the Compose resources getString is a suspend call; status and metrics are
 * both derived from the same event.stats, so they describe one sample.
 */
internal suspend fun buildCallDiagnostics(event: CallStatsEvent): Diagnostics {
    val status: ConnectionStatus = event.stats.toConnectionStatus()
    val metrics = event.stats.toNetworkMetrics()

    // Recommendations are only offered when the connection is not excellent.
    return if (status.quality.status == Status.Excellent) {
        Diagnostics(
            connectionStatus = status,
            metrics = metrics,
            recommendations = emptyList(),
        )
    } else {
        // Any status other than Excellent gets the same four recommendations in this fixed order,
        // whatever the metrics show.
        Diagnostics(
            connectionStatus = status,
            metrics = metrics,
            recommendations = listOf(
                Recommendation(getString(Res.string.recommendation_connect_wifi)),
                Recommendation(getString(Res.string.recommendation_wait_grant)),
                Recommendation(getString(Res.string.recommendation_close_apps)),
                Recommendation(getString(Res.string.recommendation_retry_minute)),
            ),
        )
    }
}
