package com.telmelia.feature.team

/*
 * TeamViewModel members that wait on names not in the build yet (the self conversation and the
 * team conversations: Conversation, ObserveAccountParticipantSelfConversation,
 * ObserveTeamConversations, ObserveTeamPhoneNumbers, toActionItem, ConversationListItemViewModel,
 * ConversationActionsUseCase, AlertPagingSource over AlertRepository); they belong in the class and
 * go back into it once these compile.
 */

    private val selfConversation = MutableStateFlow<Conversation?>(null)

    private val pagerState = MutableStateFlow<PageStateHolder?>(null)

    private var isFirstLoad = true

            // The self conversation uses the same selection and long-press callbacks as list
            // conversations, so it opens and shows actions like any other row.
            toActionItem(
                selfConversation,
                context,
                conversationDisplaySettings,
                appSettingsRepository,
                false,
                false,
                ::handleConversationSelection,
                ::displayConversationActions
            )
        } else if (accountParticipant != null) {

    /**
     * Only the first team phone number is used. An empty list or a number without an id emits
     * nothing, so no pager is built. distinctUntilChanged keeps a re-emitted identical id from
     * rebuilding the pager. Lazy caches only the cold Flow, so each collector subscribes to
     * teamPhoneNumbers() separately.
     */
    private val teamPhoneNumberFlow: Flow<PhoneNumberId> by lazy {
        teamPhoneNumbers()
            .mapNotNull { phoneNumbers -> phoneNumbers.firstOrNull() }
            .mapNotNull { phoneNumber -> phoneNumber.id }
            .map { id -> PhoneNumberId(id) }
            .distinctUntilChanged()
    }


    /**
     * The label reads "mark unread" only when nothing is unread. The icon is the same in both
     * cases.
     */
    private fun displayConversationActions(conversation: Conversation) {
        val conversationAction = TeamConversationAction(
            if (conversation.unreadCount == 0) R.string.mark_unread else R.string.mark_read,
            R.drawable.ic_mark_unread,
            false,
            conversation.id,
            TeamConversationActionType.ToggleRead
        )

        actions.trySend(ShowConversationActions(listOfNotNull(conversationAction)))
    }

    private fun handleConversationSelection(conversationId: ConversationId) {
        actions.trySend(OpenConversation(conversationId))
    }


    fun toggleRead(conversation: Conversation) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            measureAction("toggleRead") {
                if (conversation.unreadCount == 0) {
                    communicationRepository.markRead(it, conversation.id)
                } else {
                    communicationRepository.markUnread(it, conversation.id)
                }
            }
        }
    }

    /**
     * Member items are filtered out, so only conversation ids are passed to the actions use case.
     * It runs again on every emission of the visible list, including an empty one.
     */
    fun bind(visibleItems: Flow<List<ConversationActionViewItem>>) {
        visibleItems
            .map { items -> items.filterIsInstance<ConversationListItemViewModel>() }
            .onEach { items ->
                conversationActionsUseCase(ConversationActionsParams(items.map { it.id }), null)
            }
            .launchIn(viewModelScope)
    }


    private fun observeAccountParticipantSelfConversation() {
        getAccountParticipantSelfConversation()
            .onEach { selfConversation.emit(it) }
            .launchIn(viewModelScope)
    }


    /**
     * flatMapLatest cancels the previous number's observation when the id changes. The second
     * distinctUntilChanged drops identical result lists before they are mapped. flowOn moves all
     * of this upstream work onto the alert repository's dispatcher.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeConversations(pagingParams: PagingParams): Flow<List<ConversationActionViewItem>> =
        teamPhoneNumberFlow
            .distinctUntilChanged()
            .flatMapLatest { phoneNumberId ->
                conversationsRepository.observe(
                    ObserveTeamConversationsParams(phoneNumberId, pagingParams.offset, pagingParams.limit),
                    null
                )
            }
            .distinctUntilChanged()
            .map { conversations ->
                conversations.map { conversation ->
                    toActionItem(
                        conversation,
                        context,
                        conversationDisplaySettings,
                        appSettingsRepository,
                        false,
                        false,
                        ::handleConversationSelection,
                        ::displayConversationActions
                    )
                }
            }
            .flowOn(alertRepository.dispatcher)

    private fun updatePager() {
        teamPhoneNumberFlow
            .onEach {
                // A new team phone number replaces the current pager.
                pagerState.value?.close()
                pagerState.update {
                    PageStateHolder(
                        AlertPagingSource(alertRepository, viewModelScope, 150),
                        { pagingParams -> observeConversations(pagingParams) },
                        { items ->
                            conversations.update { items.map { item -> item as ConversationListItemViewModel } }
                        }
                    ).also { it.load() }
                }
            }
            .launchIn(viewModelScope)
    }



/*
 * TeamFragment lines that wait with them: the conversation item results, the visible-items
 * binding, the actions sheet (ConversationActionsBottomSheet, showBottomSheet), the new
 * conversation button (newConversationUrl, DeepLinkRequest,
 * findHostNavController), the welcome tooltip's view model, and the screen content with these
 * callbacks through Circuit (CircuitConfig, setCircuitContent).
 */

    /**
     * Scoped to the activity, so this instance is shared with anything else in the same activity
     * and outlives this fragment's view.
     */
    private val mainViewModel: WelcomeTooltipViewModel by viewModels(ownerProducer = { requireActivity() })

    @Inject lateinit var circuit: CircuitConfig

            setCircuitContent(circuit) {
                TeamScreenContent(
                    onRequestHandleConversationItem = viewModel::displayConversationActions,
                    onPagingPositionChanged = { _, position ->
                        viewModel.loadingState.value?.onPositionChanged(position)
                    },
                    onDisplayConversation = ::displayConversation,
                    onDisplayDiscoverScreen = ::openDrawer,
                    onDisplaySearch = ::displaySearch,
                    onToggleRead = viewModel::toggleRead,
                    onStartDirectConversation = viewModel::startDirectConversation,
                    onDisplayNewConversation = ::openNewConversation,
                    onNotNowTooltip = mainViewModel::onNotNowClick,
                )
            }

        // Results sent under this key go to the view model. Registered per view, alongside the
        // action collector below.
        setResultListener("requestHandleConversationItem") { result ->
            viewModel.handleConversationItemResult(result)
        }

        viewModel.bind(viewLifecycleOwner.lifecycle)

                is ConversationActionsAction -> showBottomSheet {
                    ConversationActionsBottomSheet(actions = action.actions, fragment = this@TeamFragment)
                }

    private fun openNewConversation() {
        val uri = Uri.parse(newConversationUrl(6))
        val request = DeepLinkRequest(uri, null, null, false, 25)
        // If there is no activity or no host controller, the request is dropped without error.
        activity?.findHostNavController(R.id.app_fragment_host)?.navigateTo(request)
    }
