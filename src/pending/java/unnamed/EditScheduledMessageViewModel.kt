package unnamed

import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.feature.conversation.single.scheduledmessage.list.edit.EditScheduledMessageViewStateMapper
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

internal class EditScheduledMessageViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val scheduler: MessageScheduler,
    private val analytics: AnalyticsCallback,
) : ResettableViewModel() {
    private val messageId: String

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
        // conversationId is only checked here. It is never stored on this view model.
        if (savedStateHandle.get<String>("conversationId") == null) {
            throw IllegalArgumentException(
                "Argument \"conversationId\" is marked as non-null but was passed a null value",
            )
        }
        // Assigned only after both arguments pass, so a missing conversationId still fails
        // construction.
        messageId = messageIdArgument
    }

    /**
     * Events sent while nothing collects wait in the buffer. receiveAsFlow hands each event to
     * just one collector.
     */
    private val eventChannel = Channel<EditScheduledMessageEvent>(capacity = Channel.BUFFERED)
    val events: Flow<EditScheduledMessageEvent> = eventChannel.receiveAsFlow()

    /**
     * Starts as null until a value is set.
     */
    private val pendingState = MutableStateFlow<Boolean?>(null)
    private val errorState = MutableStateFlow<EditScheduledMessageError?>(null)

    /**
     * The mapper receives this view model during construction, so anything it reads must be
     * declared above this property.
     */
    val uiState: StateFlow<EditScheduledMessageState> =
        Performance
            .trackFlow(
                serviceContext(
                    operation = ServiceContext.Operation.Screen,
                    commandName = "edit_scheduled_message_screen",
                    logConfig =
                        LogConfig(
                            level = LogLevel.INFO,
                            tags = setOf("screen_performance"),
                            attributes = mapOf("screen_name" to "edit_scheduled_message_screen"),
                        ),
                ),
                EditScheduledMessageViewStateMapper(this),
            )
            .stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue =
                    EditScheduledMessageState(
                        conversationId = "",
                        data = null,
                    ),
            )
}
