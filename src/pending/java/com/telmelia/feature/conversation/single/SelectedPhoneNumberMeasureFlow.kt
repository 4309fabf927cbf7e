/*
 * Builds the selected phone number flow from the account repository. It attaches updatePhoneNumber
 * so that each emitted value is written into the UI state as it passes through.
 */
package com.telmelia.feature.conversation.single

import bo.RequestContext
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import dt.BusinessHours
import di.FlowBuilders
import kotlinx.coroutines.flow.Flow

internal fun ConversationItemsViewModel.selectedPhoneNumberMeasureFlow(requestContext: RequestContext): Flow<BusinessHours> {
    // The cast requires the concrete AccountRepositoryImpl. Any other implementation throws
    // ClassCastException here.
    val phoneNumbers = (accountRepository as AccountRepositoryImpl)
        .observePhoneNumber(requestContext)
    return FlowBuilders.onEach(
        { updatePhoneNumber(it) },
        phoneNumbers
    )
}
