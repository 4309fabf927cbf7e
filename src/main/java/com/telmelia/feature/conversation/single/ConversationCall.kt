package com.telmelia.feature.conversation.single

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.models.communication.ConversationParticipant
import kotlinx.coroutines.flow.StateFlow
import unnamed.ConversationEntity
import unnamed.ConversationViewState
import unnamed.EmergencyNumbers
import unnamed.PhoneNumberValue
import unnamed.ResourceHelper

// The names the conversation's call (OnCallClickedAction, ConversationViewModel.dial/placeCall)
// reads, over the build's stored conversation (ConversationEntity), whose numbers are one
// comma-separated text (parsed in ConversationMessagingBlocked.kt) and which stores no participant
// kinds: each number is an outside number.

/** The conversation's numbers (ConversationMessagingBlocked.kt) as its participants, in their stored order. */
internal val ConversationEntity.participants: List<ConversationParticipant>
    get() = phoneNumbers.map { ConversationParticipant(it.value, ConversationParticipant.Type.PhoneNumber, it) }

/** A conversation number's own number (its number entries carry it as phoneNumber). */
internal val PhoneNumberValue.phoneNumber: PhoneNumberValue
    get() = this

/** A number's digits as dialed. */
internal val PhoneNumberValue.number: String
    get() = value

/** The view model's state, as OnCallClickedAction names it. */
internal val ConversationViewModel.uiState: StateFlow<ConversationViewState>
    get() = state

/** The conversation's (first) number, null before the conversation is read or when it has none. */
internal val ConversationViewState.phoneNumber: PhoneNumberValue?
    get() = conversation?.phoneNumbers?.firstOrNull()?.phoneNumber

/** A number can be called when it is in E.164 form or one of the emergency numbers (EmergencyNumbers). */
internal val PhoneNumberValue.isCallable: Boolean
    get() = type == PhoneNumberType.E164 || value.removePrefix("+") in EmergencyNumbers.EMERGENCY_NUMBERS

/** The call from [viewModel]'s conversation. */
internal suspend fun dial(viewModel: ConversationViewModel) = viewModel.dial()

internal fun ResourceHelper.getQuantityString(args: Array<Any>, id: Int, count: Int): String = getQuantityString2(args, id, count)
