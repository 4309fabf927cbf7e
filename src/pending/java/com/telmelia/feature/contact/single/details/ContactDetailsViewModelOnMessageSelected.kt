package com.telmelia.feature.contact.single.details

import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.contact.single.ContactItemAction
import com.telmelia.feature.phone.action.NumberAction
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DefaultAccount
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.ForwardPhoneNumbersParams
import unnamed.ShowConversation
import unnamed.ShowNumberSelection
import unnamed.SuccessResult
import unnamed.TextValue4
import unnamed.parser

internal suspend fun ContactDetailsViewModel.onMessageSelectedBody(action: ContactItemAction) {
    val phoneNumber = action.parcelable.value?.let { parser.parse(it) }
    val phoneNumberType = action.parcelable.parseType()
    // A number can be messaged directly only if it parses as E164 and the item type is
    // DefaultAccount. Anything else sends a generic error.
    if (phoneNumber == null || phoneNumberType != DefaultAccount || phoneNumber.type != PhoneNumberType.E164) {
        events.send(TextValue4(resources.getString2(R.string.error)))
        return
    } else {
        val contacts = contactsUseCase(EmptySerializer, null).firstOrNull()
        // If the flow has no emission, or the list holds other than exactly one entry, the user
        // picks the number instead.
        if (contacts == null || contacts.size != 1) {
            events.send(
                ShowNumberSelection(NumberAction.MESSAGE, phoneNumber),
            )
            return
        }
        val params = ForwardPhoneNumbersParams(
            contacts.first().phoneNumberId,
            listOf(phoneNumber),
        )

        // On success the new or existing conversation opens by id. On failure a retry message is
        // shown.
        when (val result = inboxUseCase.invokeWithDefaults(params)) {
            is SuccessResult -> {
                val conversation = result.value
                events.send(ShowConversation(conversation.id))
            }

            is Failure -> {
                events.send(TextValue4(resources.getString2(R.string.error_retry)))
            }
        }
    }
}
