/*
 * Forwards analytics events and user identity to Amplitude. matches builds the Amplitude client
 * with session, lifecycle, deep link, screen view and element interaction autocapture under the
 * given instance name. The other calls use that client inside coroutines launched on the shared
 * scope, so matches must succeed first or the lateinit field throws inside those coroutines.
 */
package com.telmelia.feature.thirdparty.logger.destination

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration
import com.telmelia.logging.logger.Destination
import com.telmelia.logging.logger.LogLevel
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
    analyticsEventFlow: Flow<Boolean>,
    private val context: Context,
    private val apiKey: String,
    private val instanceName: String,
) : Destination(analyticsEventFlow, scope) {

    private val scope = scope

    /**
     * Assigned only in matches; reading it before a successful matches throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amplitude: Amplitude

    /**
     * Returns false when the client cannot be built, so this destination does not match.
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

    // The user's reset: Amplitude's reset gives the device a new random id (ending in "R").
    override fun release() {
        scope.launch {
            amplitude.reset()
        }
    }

    override fun isReleasable(): Boolean = true

    fun onAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        scope.launch {
            // Entries are written in order, so an attribute keyed "tags" or "event_type" is
            // overwritten: attributes {"tags": "a"} with tags ["x"] end as {"tags": ["x"],
            // "event_type": type name}.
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

    override fun identify(userAttributes: UserAttributes?) {
        // A null argument is ignored and the current Amplitude user stays as it was.
        userAttributes?.let { onIdentify(it) }
    }

    fun onIdentify(attributes: UserAttributes) {
        scope.launch {
            amplitude.setUserId(attributes.userId)
            // A null orgId is sent as an empty string.
            amplitude.setGroup("orgId", attributes.orgId.orEmpty())
            amplitude.identify(attributes.toUserProperties())
        }
    }
}
