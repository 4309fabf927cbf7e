package com.telmelia.feature.contact.single.details

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.contact.Contact
import unnamed.ContactItem2
import unnamed.ContactItemDeleteRequest
import unnamed.Failure
import unnamed.LoadingEvent
import unnamed.SuccessResult
import unnamed.TextValue4

internal suspend fun ContactDetailsViewModel.onDeleteSelectedBody(contact: Contact, workspace: ContactItem2) {
    // The loading indicator is cleared on both outcomes. A failure then adds a retry message.
    events.send(LoadingEvent(true))
    when (workspaceUseCase.invokeWithDefaults(ContactItemDeleteRequest(workspaceId = workspace, contactId = contact.contactId))) {
        is SuccessResult -> {
            events.send(LoadingEvent(false))
        }

        is Failure -> {
            events.send(LoadingEvent(false))
            events.send(TextValue4(resources.getString2(R.string.error_retry)))
        }
    }
}
