package unnamed

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.SendScheduledMessageUseCase
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import com.telmelia.feature.conversation.single.scheduledmessage.list.send.SendConfirmationViewStateMapper
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class ScheduledMessageConfirmationViewModel(
    private val navigator: HapticService,
    savedStateHolder: VoicemailRenameCallback,
    flowSource: FlowSource,
    useCase: FindMatchingContactUseCase,
    private val inboxUseCase: SendScheduledMessageUseCase,
) : ViewModel() {
    /**
     * Events are buffered while there is no collector. Because receiveAsFlow is used, each event
     * reaches only one collector.
     */
    private val events: Channel<SendScheduledMessageConfirmationEvent> =
        Channel(capacity = Channel.BUFFERED)

    val eventFlow: Flow<SendScheduledMessageConfirmationEvent> =
        events.receiveAsFlow()

    /**
     * The key "messageId" is required. An absent key and a null value both throw
     * IllegalArgumentException during construction.
     */
    private val messageId: String =
        run {
            if (!savedStateHolder.contains(key = "messageId")) {
                throw IllegalArgumentException(
                    "Required argument \"messageId\" is missing and does not have an android:defaultValue",
                )
            }
            savedStateHolder.get<String>(key = "messageId")
                ?: throw IllegalArgumentException(
                    "Argument \"messageId\" is marked as non-null but was passed a null value",
                )
        }

    /**
     * Property initializers run in declaration order, so messageId is already set when this view
     * model is handed to the mapper. The screen is tracked as a performance flow at INFO level.
     * The state stays EMPTY until the mapper emits its first value.
     */
    val uiState =
        Performance
            .trackFlow(
                accountId =
                    ServiceContext(
                        operation = Operation.Screen,
                        name = "send_scheduled_message_confirmation_screen",
                        null,
                        options =
                            PerformanceOptions(
                                logLevel = LogLevel.INFO,
                                tags =
                                    setOf(
                                        "screen_performance",
                                    ),
                                attributes =
                                    mapOf(
                                        "screen_name" to "send_scheduled_message_confirmation_screen",
                                    ),
                            ),
                    ),
                flow = SendConfirmationViewStateMapper(flowSource, this, useCase),
            ).stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue = SendScheduledMessageConfirmationViewState.EMPTY,
            )
}
