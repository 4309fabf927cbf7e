/*
 * Creates a new empty temporary .wav file on the alert repository's dispatcher and returns it.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import bo.RequestContext
import kotlinx.coroutines.withContext
import java.io.File
import xn.AlertRepository

internal class GetTempVoicemailMeasuredAction(
    private val alertRepository: AlertRepository,
) {
    suspend operator fun invoke(
        requestContext: RequestContext,
    ): File = withContext(alertRepository.dispatcher) {
        // Each call creates a distinct file on disk.
        CreateTempVoicemailFileBlock().invoke()
    }

}
