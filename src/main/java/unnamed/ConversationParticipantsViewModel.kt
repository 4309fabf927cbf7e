/*
 * Backs the conversation participants screen by reading the required conversationId from saved
 * navigation state, exposing participant state and turning taps into one-shot events.
 * ConversationParticipantsStateMapper receives this view model and produces the state.
 * Performance.trackFlow wraps that state in a screen span, and it is kept in viewModelScope
 * starting from an empty ParticipantsState. A tap runs a contact lookup in viewModelScope and
 * pushes ShowContact or ShowContactSuggestion into a buffered channel, which the screen collects
 * through eventFlow.
 */
package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.feature.conversation.single.participants.ConversationParticipantsStateMapper
import unnamed.ServiceContext.Operation
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import participantsui.ParticipantsEvent
import participantsui.ShowContact

// Class: ConversationParticipantsViewModel
// Kind: class
class ConversationParticipantsViewModel(
    val observeConversationFlow: ObserveConversationFlow,
    private val repository: ContactDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Buffered, so send in onParticipantSelected does not suspend until the buffer fills;
     * receiveAsFlow hands each event to one collector only.
     */
    internal val events: Channel<ParticipantsEvent> = Channel<ParticipantsEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ParticipantsEvent> = events.receiveAsFlow()

    @JvmField
    val conversationId: String
    val uiState: StateFlow<ParticipantsState>

    init {
        // A missing key and a present-but-null value fail with separate messages, and either one
        // makes construction throw.
        if (!savedStateHandle.contains("conversationId")) {
            throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
        }
        conversationId = savedStateHandle.get<String>("conversationId")
            ?: throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
        // Screen state is measured as a screen performance span
        uiState = Performance.trackFlow(
            ServiceContext(
                Operation.Screen,
                "conversation_participants_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "conversation_participants_screen")
                )
            ),
            ConversationParticipantsStateMapper(this) as (ServiceContext) -> Flow<ParticipantsState?>
        ).stateIn(viewModelScope, sharingStarted, ParticipantsState()) as StateFlow<ParticipantsState>
    }

    /**
     * A participant (one of the conversation's numbers) opens its stored contact, else its pending
     * contact suggestion; a number with neither is only logged (as
     * ConversationParticipantsViewModelOnSelectedHandler does, whose use cases the tree lacks).
     */
    fun onParticipantSelected(phoneNumber: String) {
        viewModelScope.launch {
            val number = PhoneNumberValue(phoneNumber, PhoneNumberType.E164)
            val context = ServiceContext(Operation.DBQuery, "conversation_participant_contact")
            // Takes only the first emission of the contacts flow and, from it, the first matching
            // contact; a flow that completes without emitting and an empty list both give null.
            val contact = repository.observeContactsWithPhoneNumber(context, number).firstOrNull()?.firstOrNull()
            when {
                contact != null -> events.send(ShowContact(contact.id))
                // The suggestion lookup runs only when no stored contact matched, and it also
                // takes just the first emission.
                repository.observeContactSuggestion(context, number).firstOrNull() != null -> events.send(ShowContactSuggestion(number))
                else -> AppLogger.d("Unable to create contact from unknown participant")
            }
        }
    }
}
