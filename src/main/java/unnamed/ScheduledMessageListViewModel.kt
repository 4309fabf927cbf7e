package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.feature.file.AttachmentInfoProvider
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel as CloseableViewModel
import com.telmelia.data.MediaItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ScheduledMessageListViewModel(
    savedStateHandle: SavedStateHandle,
    private val stringResolver: ResourceHelper,
    private val fileManager: AttachmentInfoProvider,
    private val downloader: FileDownloader,
    observeScheduledMessages: ObserveScheduledMessagesUseCase,
) : CloseableViewModel() {

    /**
     * downloadFile does nothing while this is null.
     */
    var pendingFile: MediaItem? = null

    init {
        // Runs before the properties below are built, so audioState is already being observed when
        // screenState reads it.
        fileManager.observeAudioState(CoroutineScopeHolder(viewModelScope))
        // Fails on an absent argument. The requireNotNull below also rejects one passed as null.
        require(savedStateHandle.contains("conversationId")) {
            "Required argument \"conversationId\" is missing and does not have an android:defaultValue"
        }
    }

    /**
     * Buffered, so sends do not suspend while no collector is active. receiveAsFlow hands each
     * event to only one collector.
     */
    private val events = Channel<MainMessageUIEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    /**
     * Null until downloadFile runs. Afterwards it holds the downloading text passed to the mapper.
     */
    private val downloadingMessage = MutableStateFlow<String?>(null)

    private val messages = observeScheduledMessages(
        params = GetConversationThreadUseCase.Params(
            ConversationId(
                requireNotNull(savedStateHandle.get<String>("conversationId")) {
                    "Argument \"conversationId\" is marked as non-null but was passed a null value"
                }
            )
        )
    )

    /**
     * Traced as scheduled_message_list_screen. Emits Loading until the first messages arrive.
     */
    val screenState = Performance.trackFlow(
        PerformanceTrace(
            Operation.Screen,
            "scheduled_message_list_screen",
            null,
            TraceLog(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "scheduled_message_list_screen"),
            ),
        ),
    ) {
        messages.map { messages ->
                    if (messages.isEmpty()) {
                        // An empty list skips the mapper and shows Empty.
                        ScheduledMessageListViewState.Empty
                    } else {
                        // The stored rows as they are (the audio state and the downloading text
                        // go into the rows with the message mapper).
                        ScheduledMessageListViewState.Messages(messages)
                    }
        }
    }.stateIn(viewModelScope, sharingStarted, ScheduledMessageListViewState.Loading)

    fun downloadFile() {
        // pendingFile is not cleared here, so calling again stores the same file again.
        pendingFile?.let { file ->
            downloader.storeFile(file)
            downloadingMessage.update {
                // A file without a name gives an empty name in the text.
                stringResolver.getFormattedString(R.string.downloading_, file.name.orEmpty())
            }
        }
    }

    /** Drops the downloading text (a download that did not start). */
    fun clearDownloadingMessage() {
        downloadingMessage.value = null
    }

    /** A message shown once in the screen's snackbar and then cleared. */
    val snackbarMessage = MutableStateFlow<String?>(null)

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
