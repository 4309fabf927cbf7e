package unnamed

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * ScheduledMessageListViewModel lines that wait on names not in the build yet: the event tracker
 * (NotesLocalStore) that the constructor takes after the downloader, and the body of screenState
 * that turns the stored messages into message rows (messagesUiMapper) under the player's audio state
 * (AttachmentInfoProvider.audioState, AudioState.currentAudio) and wraps them in the conversation
 * screen's state (MessageScreenState and its SendingState, ScreenContent, ProvisionTaskState,
 * ScheduledMessageListState, ScheduledMessageListType); they belong in the class and go back into it
 * once these compile.
 */

    private val eventTracker: NotesLocalStore,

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
