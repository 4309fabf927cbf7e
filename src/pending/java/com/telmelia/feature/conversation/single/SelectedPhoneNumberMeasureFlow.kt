package com.telmelia.feature.conversation.single

import kotlinx.coroutines.flow.onEach
import unnamed.RequestContext
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import unnamed.BusinessHours
import kotlinx.coroutines.flow.Flow

internal fun ConversationItemsViewModel.selectedPhoneNumberMeasureFlow(requestContext: RequestContext): Flow<BusinessHours> {
    val phoneNumbers = (accountRepository as AccountRepositoryImpl)
        .observePhoneNumber(requestContext)
    // Each emitted value is written to the UI state, but only while the returned flow is
    // collected.
    return phoneNumbers.onEach { updatePhoneNumber(it) }
}
