/*
 * Loads a contact's items through the evaluate use case, then puts the result into pendingAction
 * or, on failure, sends a generic error message event.
 */
package com.telmelia.feature.contact.single.details

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.update
import unnamed.AvatarSource
import unnamed.Failure
import unnamed.ParticipantEditParams
import unnamed.SuccessResult2
import unnamed.TextValue4

internal suspend fun ContactDetailsViewModel.loadContactItemsBody(contactId: AvatarSource, forceReload: Boolean) {
    // Only contactId and forceReload are given; every other use case parameter keeps its default.
    val result = contactEvaluateUseCase.invokeWithDefaults(ParticipantEditParams(contactId, forceReload))
    when (result) {
        is SuccessResult2 -> pendingAction.update { result.value }
        is Failure -> events.send(TextValue4(resources.getString2(R.string.error_something_went_wrong)))
    }
}
