package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.inbox.usecase.SendScheduledMessageUseCase
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ScheduledMessageConfirmationViewModel(
    internal val navigator: ResourceHelper,
    savedStateHolder: SavedStateHandle,
    flowSource: ObserveScheduledMessageUseCase,
    useCase: FindMatchingContactUseCase,
    internal val inboxUseCase: SendScheduledMessageUseCase,
) : ViewModel() {
    /**
     * Events are buffered while there is no collector. Because receiveAsFlow is used, each event
     * reaches only one collector.
     */
    internal val events: Channel<ConfirmationViewEvent> =
        Channel(capacity = Channel.BUFFERED)

    val eventFlow: Flow<ConfirmationViewEvent> =
        events.receiveAsFlow()

    /**
     * The key "messageId" is required. An absent key and a null value both throw
     * IllegalArgumentException during construction.
     */
    internal val messageId: String =
        run {
            if (!savedStateHolder.contains("messageId")) {
                throw IllegalArgumentException(
                    "Required argument \"messageId\" is missing and does not have an android:defaultValue",
                )
            }
            savedStateHolder.get<String>("messageId")
                ?: throw IllegalArgumentException(
                    "Argument \"messageId\" is marked as non-null but was passed a null value",
                )
        }

    /**
     * Property initializers run in declaration order, so messageId is already set when the stored
     * message is read. The screen is tracked as a performance flow at INFO level. The state stays
     * EMPTY until the message is read. The recipient is named by the contact stored with the
     * message's first number, else by the number (recipientName).
     */
    val uiState =
        Performance
            .trackFlow(
                ServiceContext(
                    Operation.Screen,
                    "send_scheduled_message_confirmation_screen",
                    null,
                    LogConfig(
                        LogLevel.INFO,
                        setOf("screen_performance"),
                        mapOf("screen_name" to "send_scheduled_message_confirmation_screen"),
                    ),
                ),
            ) { context ->
                (flowSource.observeWithContext(ValueBox(MessageId(messageId)), context) as Flow<ScheduledMessage?>)
                    .filterNotNull()
                    .mapLatest { SendScheduledMessageConfirmationViewState(useCase.recipientName(it, context)) }
            }.stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue = SendScheduledMessageConfirmationViewState.EMPTY,
            )
}

/** What the send confirmation sheet is told: close, sent (it closes), or a message to show. */
sealed interface ConfirmationViewEvent {
    data object EVENT_DISMISS : ConfirmationViewEvent
    data object Sent : ConfirmationViewEvent
    data class ShowMessage(val message: String) : ConfirmationViewEvent
}
