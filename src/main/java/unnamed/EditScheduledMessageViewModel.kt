/*
 * Checks the messageId and conversationId navigation arguments, keeps messageId, and builds the UI
 * state by observing that scheduled message through the scheduler use case inside a
 * performance-tracked screen context. Each non-null message is combined with the latest errorState
 * value, and the combine also writes the message into pendingState. Until the first message
 * arrives, uiState holds an empty body and no error, and the stateIn sharing policy decides when
 * the upstream runs. One-off events go out through a buffered channel.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.ScheduleMessageUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

internal class EditScheduledMessageViewModel(
    savedStateHandle: SavedStateHandle,
    internal val navigator: ResourceHelper,
    private val scheduler: ObserveScheduledMessageUseCase,
    internal val analytics: ScheduleMessageUseCase,
) : ViewModel() {
    internal val messageId: String

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay above
     * uiState, whose initializer reads messageId.
     */
    init {
        // Both navigation arguments are required and must not be null
        if (!savedStateHandle.contains("messageId")) {
            throw IllegalArgumentException(
                "Required argument \"messageId\" is missing and does not have an android:defaultValue",
            )
        }
        val messageIdArgument =
            savedStateHandle.get<String>("messageId")
                ?: throw IllegalArgumentException(
                    "Argument \"messageId\" is marked as non-null but was passed a null value",
                )
        if (!savedStateHandle.contains("conversationId")) {
            throw IllegalArgumentException(
                "Required argument \"conversationId\" is missing and does not have an android:defaultValue",
            )
        }
        if (savedStateHandle.get<String>("conversationId") == null) {
            throw IllegalArgumentException(
                "Argument \"conversationId\" is marked as non-null but was passed a null value",
            )
        }
        // This runs only after both checks pass, so a constructed instance always has a non-null
        // messageId.
        messageId = messageIdArgument
    }

    internal val eventChannel = Channel<ScheduledMessageEvent>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to only one collector, and buffered events wait until
     * something collects them.
     */
    val events: Flow<ScheduledMessageEvent> = eventChannel.receiveAsFlow()

    /**
     * The stored message being edited, null until it is read; an error text to show.
     */
    internal val pendingState = MutableStateFlow<ScheduledMessage?>(null)
    /**
     * Setting this makes uiState emit again, with the last message and the new error.
     */
    internal val errorState = MutableStateFlow<String?>(null)

    /**
     * The stored message (kept as the pending state that Save sends) and the error. The
     * mapper (EditScheduledMessageViewStateMapper, whose combine lambda is missing) waits.
     */
    @JvmField
    val uiState: StateFlow<EditScheduledMessageState?> =
        Performance
            .trackFlow(
                ServiceContext(
                    ServiceContext.Operation.Screen,
                    "edit_scheduled_message_screen",
                    null,
                    LogConfig(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to "edit_scheduled_message_screen")),
                ),
            ) { context ->
                @Suppress("UNCHECKED_CAST")
                combine((scheduler.observeWithContext(ValueBox(MessageId(messageId)), context) as Flow<ScheduledMessage?>).filterNotNull(), errorState) { message, error ->
                    pendingState.value = message
                    // Nulls are filtered out above, so a null from the observer keeps the previous
                    // state, and a null body shows as an empty string.
                    EditScheduledMessageState(message.body.orEmpty(), error)
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue = EditScheduledMessageState("", null),
            )
}

/** What the edit sheet is told: close (also once the edit is saved). */
sealed interface ScheduledMessageEvent {
    data object Dismiss : ScheduledMessageEvent
}
