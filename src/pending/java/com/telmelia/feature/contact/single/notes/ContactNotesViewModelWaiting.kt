package com.telmelia.feature.contact.single.notes

// The parts of ContactNotesViewModel that wait outside the build for what they use: the note item
// view models (GetUnfurlSchemaParams.buildNoteItemViewModels, ItemViewModelAccessor, DiffableItem),
// the screen-performance trace, the composer's mention and input-command handling
// (ParseTextRangeUseCase, WriteMessageHandlerImpl.handleInputMessageChange) and the
// ContactNotesActions interface. The view model in the build follows the contact, shows its notes'
// state and adds a note; it runs these once they are back.
//
// @HiltViewModel
// class ContactNotesViewModel @Inject constructor(
//     private val savedState: ContactNotesSavedState,
//     private val workspaceUseCase: CreateContactNoteUseCase,
//     private val legacyConversationRepository: GetAttachmentUploadUrlsUseCase,
//     private val contactRepository: UpdatePropertyToLatestTypeUseCase,
//     private val conversationItemMapper: GetUnfurlSchemaParams,
//     private val resourceProvider: CheckExistingOnboardingUseCase,
//     private val featureFlags: FetchWorkspacesByIdUseCase,
//     private val errorReporter: ErrorTrackingExtension,
//     private val conversationComposer: ParseTextRangeUseCase,
//     private val notesLocalStore: MarkNotesUpdatedUseCase,
//     private val analyticsTracker: ButtonClickedAnalytic,
//     private val inboxUseCase: SelectConversationUseCase,
// ) : ViewModel(), ContactNotesActions {
//
//     override fun onStart() {
//     }
//
//     override fun onStop() {
//     }
//
//     override val composerState: MutableStateFlow<SendMessageViewState> = MutableStateFlow(
//         value = SendMessageViewState(type = SendMessageView.Type.CONTACT)
//     )
//
//     /**
//      * Starts with an empty list and no modal, which shows until the combined flow first emits.
//      */
//     val screenState: StateFlow<ContactNotesState> = Performance.trackPerformance(
//         ServiceContext(
//             ServiceContext.Operation.Screen,
//             "contact_notes_screen",
//             null,
//             TraceLogOptions(
//                 LogLevel.INFO,
//                 setOf("screen_performance"),
//                 mapOf("screen_name" to "contact_notes_screen")
//             )
//         )
//     ) {
//         // Any of these flows emitting rebuilds the state, but only the list at index 0 is read, so
//         // itemsState must stay first for the cast to hold.
//         combine(
//             itemsState,
//             isRefreshing,
//             composerState,
//             isSaving,
//             draftText,
//             pendingDeleteId,
//             editingNoteId,
//             selectedNote,
//             composerSelection,
//             inputSelection,
//             isSendEnabled,
//             saveResultId,
//             draftState
//         ) { array: Array<Any?> ->
//             ContactNotesState(
//                 items = array[0] as List<DiffableItem>,
//                 noteModal = null,
//             )
//         }
//     }
//         .stateIn(
//             scope = viewModelScope,
//             started = defaultSharingStarted,
//             initialValue = ContactNotesState(
//                 items = emptyList(),
//                 noteModal = null,
//             )
//         )
//
//     /**
//      * trySend never suspends on this channel. An event is dropped if the buffer is full, and
//      * receiveAsFlow hands each event to one collector only.
//      */
//     private val eventChannel = Channel<ContactNotesEvent>(Channel.BUFFERED)
//
//     val events: Flow<ContactNotesEvent> = eventChannel.receiveAsFlow()
//
//     // Returns the item view model found `offset` positions away from the given item, if any.
//     fun getAdjacentItem(itemAccessor: ItemViewModelAccessor, offset: Int): ItemInfoProvider? {
//         val flow = screenState
//         // Both the item identity and its view model key must match. If the item is not found the
//         // lookup stops and returns null.
//         val currentItem = flow.value.items.indexOfFirst {
//             it.isSameAs(itemAccessor) &&
//                 (it as ItemViewModelAccessor).itemViewModel.key == itemAccessor.itemViewModel.key
//         }
//             .takeIf { it >= 0 } ?: return null
//         // For example, an item at index 3 with offset -1 gives index 2. An index past either end,
//         // or a non-accessor entry, gives null.
//         val accessor = flow.value.items.getOrNull(currentItem + offset) as? ItemViewModelAccessor
//         return accessor?.itemViewModel
//     }
//
//     /**
//      * Each callback turns a tap inside a note into a one-shot UI event. The first three callbacks
//      * do nothing.
//      */
//     private suspend fun createContactNotesItems(list: MessageWorkspaceModel) {
//         val items = conversationItemMapper.buildNoteItemViewModels(
//             ViewModelScope(viewModelScope),
//             list.notes,
//             {},
//             {},
//             {},
//             { link: String ->
//                 eventChannel.trySend(ContactNotesEvent.OpenLink(link))
//             },
//             { media: String ->
//                 eventChannel.trySend(ContactNotesEvent.OpenMediaAttachment(media))
//             },
//             { link: String ->
//                 eventChannel.trySend(ContactNotesEvent.ShareLinkSheet(link))
//             },
//             { file: String ->
//                 eventChannel.trySend(ContactNotesEvent.OpenFileAttachment(file))
//             },
//             { file: String ->
//                 eventChannel.trySend(ContactNotesEvent.DownloadFileAttachment(file))
//             },
//             { images: List<String>, index: Int ->
//                 eventChannel.trySend(ContactNotesEvent.ShowImagePreview(images, index))
//             },
//             { videoUrl: String ->
//                 eventChannel.trySend(ContactNotesEvent.ShowInAppVideoPlayer(videoUrl))
//             },
//             { backendMessageId: String ->
//                 eventChannel.trySend(ContactNotesEvent.JumpToQuotePreviewAttachedMessage(backendMessageId))
//             },
//         )
//
//         // The whole list is replaced with the freshly built one, and the previous items are
//         // discarded.
//         itemsState.update { currentList ->
//             items
//         }
//     }
//
//     fun refresh() {
//         viewModelScope.launch {
//             refreshJob?.cancel()
//             if (!isRefreshing.value) {
//                 isRefreshing.update { true }
//             }
//             // The item list is rebuilt from the loaded records before the refreshing flag is
//             // cleared.
//             val contactNoteRecords =
//                 workspaceUseCase.loadContactNotesFromDB(true)
//             createContactNotesItems(contactNoteRecords)
//             isRefreshing.update { false }
//         }
//     }
//
//     override fun onComposerUpdated() {
//         composerState.apply {
//             // Works on the current composer text and selection. The returned text, mention
//             // position and cursor target all come from this one result.
//             val result = conversationComposer.extractTextRange(
//                 input = composerState.value.input.toString(),
//                 composerSelection = this@ContactNotesViewModel.composerSelection.value
//             )
//             update { it.copy(input = result.input) }
//             isSendEnabled.update { isSendEnabled -> true }
//             saveResultId.update { saveSuccess -> result.addedMentionSymbolAtPosition }
//             // The cursor target is stored together with the text it applies to, so both come from
//             // the same edit.
//             draftState.update { PendingCursorPosition(position = result.putCursorAtPosition, text = result.input) }
//             eventChannel.trySend(element = ContactNotesEvent.ComposerUpdated)
//         }
//     }
//
//     override fun onBackPressed() {
//         eventChannel.trySend(element = ContactNotesEvent.BackPressed)
//     }
//
//     override fun onInputCommandRequested() {
//         eventChannel.trySend(
//             element = ContactNotesEvent.ShowInputCommandSelection(
//                 inputCommandType = InputCommandType.CONTACT_NOTE,
//                 composerSelection = IntRange.EMPTY
//             )
//         )
//     }
//
//     override fun onComposerUpdated() {
//         composerState.apply {
//             // Works on the current composer text and selection. The returned text, mention
//             // position and cursor target all come from this one result.
//             val result = conversationComposer.extractTextRange(
//                 input = composerState.value.input.toString(),
//                 composerSelection = this@ContactNotesViewModel.composerSelection.value
//             )
//             update { it.copy(input = result.input) }
//             isSendEnabled.update { isSendEnabled -> true }
//             saveResultId.update { saveSuccess -> result.addedMentionSymbolAtPosition }
//             // The cursor target is stored together with the text it applies to, so both come from
//             // the same edit.
//             draftState.update { PendingCursorPosition(position = result.putCursorAtPosition, text = result.input) }
//             eventChannel.trySend(element = ContactNotesEvent.ComposerUpdated)
//         }
//     }
//
//     override fun onBackPressed() {
//         eventChannel.trySend(element = ContactNotesEvent.BackPressed)
//     }
//
//     override fun onInputCommandRequested() {
//         eventChannel.trySend(
//             element = ContactNotesEvent.ShowInputCommandSelection(
//                 inputCommandType = InputCommandType.CONTACT_NOTE,
//                 composerSelection = IntRange.EMPTY
//             )
//         )
//     }
