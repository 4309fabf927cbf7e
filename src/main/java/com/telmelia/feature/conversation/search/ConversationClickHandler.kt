/*
 * Turns a tap on a search result into an action for ConversationSearchViewModel. Mode 0 passes a
 * conversation row's index to onConversationItemClicked in the view model's scope. Any other mode
 * reads the tapped person from participantResults, then starts a team or phone conversation, or
 * sends an event on eventChannel asking for a number picker or showing an error.
 */
package com.telmelia.feature.conversation.search

import com.telmelia.R
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.MemberParticipant
import unnamed.ShowErrorEvent
import unnamed.availablePhoneItems
import androidx.lifecycle.viewModelScope

/**
 * Implements (Int) -> Unit, so an instance is called like a function with the tapped row's index;
 * the mode is fixed when it is built.
 */
internal class ConversationClickHandler(
    private val fragment: ConversationSearchBottomSheetDialogFragment,
    private val mode: Int,
) : (Int) -> Unit {

    /**
     * Mode 0 handles a tap on a conversation result. Any other mode treats index as a position in
     * the people rows (participantResults, the list the rows show).
     */
    override fun invoke(index: Int) {
        val viewModel = fragment.viewModel

        when (mode) {
            0 -> {
                viewModel.viewModelScope.launch {
                    onConversationItemClicked(viewModel, index)
                }
            }

            else -> {
                val resourceAccess = viewModel.resourceProvider
                val eventChannel = viewModel.eventChannel
                // getOrNull yields null for an index outside the list, so index 5 on three rows
                // reaches the null check below instead of throwing.
                val participant = viewModel.participantResults.value.getOrNull(
                    index)?.participant

                if (participant == null) {
                    AppLogger.logError("No conversation found at position: $index")
                    return
                }

                // Direct mode starts only team conversations, which take a MemberParticipant; any
                // other participant type is logged and dropped.
                if (viewModel.directMode.isDirect) {
                    if (participant !is MemberParticipant) {
                        AppLogger.logError("Unexpected participant type: $participant")
                        return
                    }

                    viewModel.viewModelScope.launch { startTeamConversation(viewModel, participant) }
                } else {

                    val phoneItems = participant.availablePhoneItems()

                    // Branches are tried in order. No numbers sends an error event. A member with
                    // two or more numbers gets the member picker. Any other participant with two
                    // or more gets the contact picker. Exactly one number starts the conversation
                    // at once.
                    when {
                        phoneItems.isEmpty() -> {
                            AppLogger.logWarning("No phone numbers found for participant.")
                            val message = resourceAccess.getString2(R.string.error_missing_phone_number)
                            eventChannel.trySend(ShowErrorEvent(message))
                        }

                        phoneItems.size > 1 && participant is MemberParticipant -> {
                            AppLogger.logInfo("Showing member phone number picker to display conversation.")

                            val phoneNumbers = participant.e164PhoneNumbers
                            eventChannel.trySend(RequestSelectMemberPhoneNumber(phoneNumbers))
                        }

                        phoneItems.size > 1 -> {
                            AppLogger.logInfo("Showing contact phone number picker to display conversation.")
                            // The picker shows the contact's numbers itself, from its id.
                            eventChannel.trySend(RequestSelectContactPhoneNumber((participant as Contact).id))
                        }

                        else ->

                            viewModel.startPhoneConversation(phoneItems.first())
                    }
                }
            }
        }
    }
}
