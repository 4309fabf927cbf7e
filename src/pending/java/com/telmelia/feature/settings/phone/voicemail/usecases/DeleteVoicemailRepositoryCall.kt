/*
 * Sends one delete request for a voicemail to the account repository and narrows its response to
 * DeleteVoicemailResult.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import bo.RequestContext
import dt.VoicemailItemParams
import ko.AccountRepository
import ss.DeleteVoicemailResult
import xn.SuccessResult

/** Invokes the account repository's delete-voicemail API and maps its result. */
internal class DeleteVoicemailRepositoryCall(
    private val repository: AccountRepository,
    private val requestContext: RequestContext,
    private val voicemail: VoicemailItemParams,
) {
    suspend operator fun invoke(): DeleteVoicemailResult {
        // Only a SuccessResult yields Success; any other response becomes Failure, while
        // exceptions from deleteVoicemail propagate uncaught.
        repository.deleteVoicemail(requestContext, voicemail).let { result ->
            return when (result) {
                is SuccessResult -> DeleteVoicemailResult.Success
                else -> DeleteVoicemailResult.Failure
            }
        }
    }
}
