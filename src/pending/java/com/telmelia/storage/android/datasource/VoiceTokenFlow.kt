/*
 * Reloads the stored token and pushes it into the shared state flow, emitting null when identity
 * or access token is missing.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import tracing.RequestContext
import com.telmelia.common.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import model.VoiceToken

internal suspend fun DataStore<Preferences>.refreshVoiceToken(
    voiceTokenFlow: MutableStateFlow<VoiceToken?>,
) {
    // Each refresh starts a new root request context.
    val parent = RequestContext("TwilioLocalDataSource_voiceTokenFlow")
    val newToken = getVoiceTokenMeasured(parent)
    voiceTokenFlow.tryEmit(newToken)
}

internal fun VoiceToken.logNewVoiceToken() {
    Logger.d("New voice token")
}
