/*
 * Deletes the voicemail given at construction by running a DeleteVoicemailRepositoryCall on
 * Dispatchers.Default and returning its result.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import bo.RequestContext
import dt.VoicemailItemParams
import ko.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ss.DeleteVoicemailResult

internal class DeleteVoicemailMeasuredAction(
    private val repository: AccountRepository,
    private val voicemail: VoicemailItemParams,
) {
    suspend operator fun invoke(
        requestContext: RequestContext,
    ): DeleteVoicemailResult = withContext(Dispatchers.Default) {
        // A fresh call object is built per invocation, so each invoke reaches the repository
        // again.
        DeleteVoicemailRepositoryCall(repository, requestContext, voicemail).invoke()
    }
}
