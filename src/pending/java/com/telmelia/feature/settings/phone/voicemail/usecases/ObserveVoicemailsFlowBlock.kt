/*
 * Returns the voicemail list flow from the concrete account repository, passing the caller's
 * context through unchanged.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import bo.RequestContext
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import ko.AccountRepository
import kotlinx.coroutines.flow.Flow

internal class ObserveVoicemailsFlowBlock(
    private val repository: AccountRepository,
) {
    operator fun invoke(requestContext: RequestContext): Flow<*> {
        // Throws ClassCastException unless the repository is an AccountRepositoryImpl.
        val impl = (repository as AccountRepositoryImpl)
        return impl.observeVoicemails(requestContext)
    }
}
