package com.telmelia.feature.team

/*
 * TeamViewModel members that wait on names not in the build yet (the visible items' actions:
 * ConversationActionsUseCase, ConversationActionsParams; the app settings, AppSettingsRepository,
 * that toActionItem takes for the rows' display data); they belong in the class and go back into it
 * once these compile.
 */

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


/*
 * TeamFragment lines that wait with them: the conversation item results (the view model's
 * handleConversationItemResult stands nowhere), the visible-items binding, the new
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

    private fun openNewConversation() {
        val uri = Uri.parse(newConversationUrl(6))
        val request = DeepLinkRequest(uri, null, null, false, 25)
        // If there is no activity or no host controller, the request is dropped without error.
        activity?.findHostNavController(R.id.app_fragment_host)?.navigateTo(request)
    }
