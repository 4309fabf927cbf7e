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
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.receiveAsFlow
import com.telmelia.models.contact.MediaItem

class ScheduledMessageListViewModel(
    savedStateHandle: SavedStateHandle,
    private val stringResolver: ResourceHelper,
    private val fileManager: AttachmentInfoProvider,
    private val downloader: FileDownloader,
    private val eventTracker: NotesLocalStore,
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
        // Any audio state change restarts the message chain, so the playing message id stays
        // current.
        fileManager.audioState
            .flatMapLatest { audioState: AudioState ->
                messages.flatMapLatest { messages ->
                    if (messages.isEmpty()) {
                        // An empty list skips the mapper and shows Empty.
                        flowOf(ScheduledMessageListViewState.Empty)
                    } else {

                        // A new downloading text re-maps the same messages.
                        downloadingMessage.flatMapLatest { messageString ->
                            messagesUiMapper(
                                messages = messages,
                                eventTracker = eventTracker,
                                attachmentProvider = fileManager,
                                currentAudioMessageId = audioState.currentAudio?.messageId,
                                conversationUnread = false,
                                downloadMessage = messageString
                            )
                        }
                            .map { uiMessageWrappers ->
                                MessageScreenState(
                                    currentSIMSetting = null,
                                    sendingState = SendingState.NoRecipients,
                                    messageItems = uiMessageWrappers,
                                    typingState = null,
                                    content = ScreenContent.Normal,
                                    error = null,
                                    banner = null,
                                    // not relevant here, only used for initial sync
                                    initialNumItems = null,
                                    conversationFlagPosition = null,
                                    showScrollToTop = false,
                                    showScrollToBottom = false,
                                    showScrollToLatest = false,
                                    showScrollTrapper = false,
                                    scrollPositionState = null,
                                    titleState = null,
                                    provisionTaskState = ProvisionTaskState.Done,
                                    markConversationAsUnreadAvailable = false,
                                    snackBarText = null,
                                    failureSnackBarText = null,
                                    tollfreeRegistrationStatus = null,
                                    readReceiptsSettingEnabled = false,
                                    shouldCollapseMessageGraph = false,
                                    scheduledMessagesState = ScheduledMessageListState(true, null, ScheduledMessageListType.NORMAL),
                                )
                            }
                    }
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
}
