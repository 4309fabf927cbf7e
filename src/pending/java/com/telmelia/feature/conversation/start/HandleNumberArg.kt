/*
 * Parses a number argument, opens a conversation for the contact it resolves to, and shows a
 * generic error when parsing fails.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.R
import dp.NumberParseFailure
import dp.NumberParseSuccess
import fr.ShowErrorEvent
import k10.participantOf
import m7.PhoneFormatterHolder

internal suspend fun NewConversationViewModel.handleNumberArg(numberArg: String) {
    val parser = PhoneFormatterHolder.parser
    val phoneNumber = parser.parse(numberArg)
    val result = parseNumberUseCase(phoneNumber, null)
    when (result) {
        is NumberParseSuccess -> {
            val contact = result.contact
            // A successful parse without a matching contact opens nothing and shows no error.
            if (contact != null) {
                openConversationFor(participantOf(contact, phoneNumber, null))
            }
        }

        is NumberParseFailure -> {
            eventChannel.send(ShowErrorEvent(R.string.error_something_went_wrong))
        }
    }
}
