package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class ScheduledMessageListViewModel(
    savedStateHandle: SavedStateHandle,
    private val stringResolver: ResourceHelper,
    observeScheduledMessages: ObserveScheduledMessagesUseCase,
) : ViewModel() {

    init {
        // Fails on an absent argument. The requireNotNull below also rejects one passed as null.
        require(savedStateHandle.contains("conversationId")) {
            "Required argument \"conversationId\" is missing and does not have an android:defaultValue"
        }
    }

    /**
     * Buffered, so sends do not suspend while no collector is active. receiveAsFlow hands each
     * event to only one collector.
     */
    private val events = Channel<EditMessageEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /** A message shown once in the screen's snackbar and then cleared. */
    val snackbarMessage = MutableStateFlow<String?>(null)

    @Suppress("UNCHECKED_CAST")
    private val messages = observeScheduledMessages.observeWithContext(
        ValueBox(
            ConversationId(
                requireNotNull(savedStateHandle.get<String>("conversationId")) {
                    "Argument \"conversationId\" is marked as non-null but was passed a null value"
                }
            )
        ),
        null,
    ) as Flow<List<ScheduledMessageEntity>>

    /**
     * Traced as scheduled_message_list_screen. Emits Loading until the first messages arrive.
     */
    val screenState = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "scheduled_message_list_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "scheduled_message_list_screen"),
            ),
        ),
    ) {
        messages.map { messages ->
            if (messages.isEmpty()) {
                // An empty list shows Empty.
                ScheduledMessageListViewState.Empty
            } else {
                ScheduledMessageListViewState.Messages(messages)
            }
        }
    }.stateIn(viewModelScope, sharingStarted, ScheduledMessageListViewState.Loading)

    /** Asks to confirm sending the scheduled message now (its confirmation sheet sends it). */
    fun sendNow(id: MessageId) {
        events.trySend(ShowSendMessageConfirmation(id))
    }

    /** Opens the scheduled message's edit sheet. */
    fun editMessage(message: ScheduledMessageEntity) {
        events.trySend(ShowEditMessage(MessageId(message.id), ConversationId(message.conversationId)))
    }

    /** Asks to confirm deleting the scheduled message (its confirmation sheet deletes it). */
    fun deleteMessage(id: MessageId) {
        events.trySend(ShowDeleteMessageConfirmation(id))
    }

    fun clearSnackbarMessage() {
        snackbarMessage.value = null
    }

    fun emitDismiss() {
        events.trySend(Dismiss)
    }
}

/** The scheduled message list: loading, empty, or the conversation's stored scheduled messages. */
sealed interface ScheduledMessageListViewState {
    data object Loading : ScheduledMessageListViewState
    data object Empty : ScheduledMessageListViewState
    data class Messages(val messages: List<ScheduledMessageEntity>) : ScheduledMessageListViewState
}

/** Closes the scheduled message list. */
data object Dismiss : EditMessageEvent, MutePhoneEvent, ToggleAutoRecordCallsAction
