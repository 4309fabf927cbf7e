package com.telmelia.featurev2.inboxpicker.data

import com.telmelia.featurev2.inboxpicker.InboxPicker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ObserveUserPhoneNumbersUseCase

/** The user's inboxes (their phone numbers), as the inbox picker lists them. */
class InboxRepository(observeUserPhoneNumbers: ObserveUserPhoneNumbersUseCase) {
    val inboxes: Flow<List<InboxPicker.Inbox>> = observeUserPhoneNumbers().map { numbers ->
        numbers.map { InboxPicker.Inbox(it.id, it.name.orEmpty(), it.symbol, it.number) }
    }
}
