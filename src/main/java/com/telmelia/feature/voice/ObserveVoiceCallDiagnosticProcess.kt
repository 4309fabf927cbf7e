/*
 * Keeps per-call diagnostic sessions in step with voice events. A connect event opens a session
 * whose interval comes from a feature flag, and a disconnect or connect failure removes the
 * session by call id. The handler lambda binds the store, the diagnostics manager and the flag
 * provider, so only the event varies.
 */
package com.telmelia.feature.voice

import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProvider.IntFeature
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.diagnostics.CallStatsManager
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ActiveCall2
import unnamed.CallConnectFailure
import unnamed.CallDisconnected
import unnamed.CallSession
import unnamed.ConnectedCallState
import unnamed.LabelProvider

suspend fun ObserveVoiceCallDiagnosticProcess(
    event: LabelProvider?,
    voiceStore: VoiceStateHolder,
    diagnostics: CallStatsManager,
    featureStatusProvider: FeatureStatusProvider
) {
    when (event) {
        is ConnectedCallState -> {
            val callId = event.callId
            // A connected call that is missing from the store, or whose state is not ActiveCall2,
            // gets no session.
            val callInfo = voiceStore.statusChannel.getState(callId) ?: return
            val activeCall = callInfo.callState as? ActiveCall2 ?: return
            val twilioCall = activeCall.call.call
            val interval = (featureStatusProvider as FeatureStatusProviderImpl)
                .observeIntFeature(IntFeature.VoiceCallDiagnosticsInterval, 1000)
                .firstOrNull()?.toLong() ?: 1000L
            diagnostics.add(CallSession(callId, twilioCall, interval))
        }

        is CallDisconnected -> {
            diagnostics.remove(event.callId)
        }

        is CallConnectFailure -> {
            diagnostics.remove(event.callId)
        }

        null -> return

        else -> Unit
    }
}

/** The handler ObserveVoiceCallDiagnosticProcess runs on every voice event. */
fun observeVoiceCallDiagnosticHandler(
    voiceStore: VoiceStateHolder,
    diagnostics: CallStatsManager,
    featureStatusProvider: FeatureStatusProvider
): suspend (LabelProvider?) -> Unit =
    { event -> ObserveVoiceCallDiagnosticProcess(event, voiceStore, diagnostics, featureStatusProvider) }
