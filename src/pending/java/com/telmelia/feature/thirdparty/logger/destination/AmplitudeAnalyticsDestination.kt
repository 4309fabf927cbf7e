package com.telmelia.feature.thirdparty.logger.destination

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration
import com.telmelia.logging.logger.Destination
import com.telmelia.logging.logger.LogLevel
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.AppAttributes
import unnamed.SupervisorCoroutineScope
import unnamed.UserAttributes
import unnamed.runCatchingOnLevel
import unnamed.toUserProperties

internal class AmplitudeAnalyticsDestination(
    scope: SupervisorCoroutineScope,
    analyticsEventFlow: Flow<AnalyticsEvent>,
    private val context: Context,
    private val apiKey: String,
    private val instanceName: String,
) : Destination<AnalyticsEvent>(analyticsEventFlow, scope) {

    /**
     * Assigned only by matches; calling the other handlers before a successful matches throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amplitude: Amplitude

    /**
     * Builds the client here; returns false instead of throwing when construction fails.
     */
    override fun matches(appAttributes: AppAttributes): Boolean = runCatchingOnLevel(LogLevel.ERROR) {
        amplitude = Amplitude(
            configuration = Configuration(
                apiKey = apiKey,
                context = context,
                autocapture = setOf(
                    AutocaptureOption.SESSIONS,
                    AutocaptureOption.APP_LIFECYCLES,
                    AutocaptureOption.DEEP_LINKS,
                    AutocaptureOption.SCREEN_VIEWS,
                    AutocaptureOption.ELEMENT_INTERACTIONS,
                ),
                instanceName = instanceName,
            ),
        )
    }.isSuccess

    override fun onResetUser() {
        scope.launch {
            if (amplitude.r()) {
                // Falls back to a random device id when the context plugin can't provide one.
                val deviceId = if (amplitude.l.isCompleted) {
                    amplitude.androidContextPlugin.h(amplitude.a, true) ?: (UUID.randomUUID().toString() + "R")
                } else {
                    // Used when l has not completed, without asking the context plugin.
                    UUID.randomUUID().toString() + "R"
                }
                amplitude.b(deviceId)
            }
        }
    }

    override fun isEnabled(): Boolean = true

    fun onAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        scope.launch {
            // Tags and event type are put after the attributes, so they overwrite attributes with
            // the keys tags or event_type.
            val properties = buildMap {
                putAll(analyticsEvent.extras.attributes)
                analyticsEvent.extras.tags.let { put("tags", it) }
                analyticsEvent.type.name.let { put("event_type", it) }
            }

            amplitude.track(
                eventType = analyticsEvent.name,
                eventProperties = properties,
            )
        }
    }

    override fun onIdentify(attributes: UserAttributes) {
        // One coroutine, so user id and group are set before identify sends the user properties.
        scope.launch {
            amplitude.setUserId(attributes.userId)
            amplitude.setGroup("orgId", attributes.orgId)
            amplitude.identify(attributes.toUserProperties())
        }
    }
}
