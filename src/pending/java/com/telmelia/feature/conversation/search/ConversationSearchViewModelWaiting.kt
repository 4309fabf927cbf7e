package com.telmelia.feature.conversation.search

/*
 * ConversationSearchViewModel and ConversationSearchBottomSheetDialogFragment lines that wait with
 * the people rows (SearchContactsAndMembersUseCase, ContactsAndMembersSearchResultItemViewModel,
 * ConversationSearchPeopleListAdapter, ContactsAndMembersSearchAction, ConversationClickHandler,
 * StartPhoneConversationAction, StartTeamConversationAction) and with the conversation rows' mapper
 * (ConversationSearchViewModelMapper over ConversationPreviewMapper); they go back once these compile.
 */

// View model parameters:
    val workspaceSession: UserRepository,
    val getWorkspaceUseCase: SearchContactsAndMembersUseCase,
    val getConversationsUseCase: StartPhoneConversationUseCase,
    val getParticipantsUseCase: StartTeamConversationUseCase,
    private val mapper: ConversationSearchViewModelMapper,

    val conversationItems = MutableStateFlow<List<ContactsAndMembersSearchResultItemViewModel>>(emptyList())

    fun startPhoneConversation(phoneNumber: PhoneNumberValue) {

        // The request is launched in viewModelScope, so it outlives the click and is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            startPhoneConversationRequest(
                viewModel = this@ConversationSearchViewModel,
                phoneNumber = phoneNumber,
            )
        }
    }

// Fragment:
  private val personListAdapter by ViewAdapterLazy(this, R.id.conversation_person_list_recyclerview) {
    ConversationSearchPeopleListAdapter(viewModel)
  }

    binding.primaryList.adapter = personListAdapter
    binding.primaryList.disableChangeAnimations()

            if (q.isEmpty()) {
              AppLogger.i("Empty query. No contacts or members search is needed.")
              return@with
            }
            // Kept in secondaryJob so the next debounced query can cancel it. It runs on the
            // workspace session dispatcher, not the view lifecycle.
            secondaryJob = viewModelScope.launch(workspaceSession.dispatcher) {
              searchContactsAndMembers(q)
            }

      postSafely {
        personListAdapter.submitItems(state.contacts)
      }

        is ShowSnackbarMessage -> {
          showSnackbarFragmentMessage(event.message)
        }
        is RequestSelectContactPhoneNumber -> {
          // The result callback is registered before navigating, so the picker's result has a
          // receiver when it comes back. Each picker uses its own key.
          addLifecycleCallback(CONTACT_PHONE_PICKER_DIALOG_KEY) { result ->
            viewModel.callPeopleResult(result)
          }
          findNavController().safeNavigateToUri(
            "quo://contactPhoneNumberPicker?contactOrUserId=${event.contactId}".toUri(),
          )
        }
        is RequestSelectMemberPhoneNumber -> {
          val phoneNumbers = event.phoneNumbers
          addLifecycleCallback(MEMBER_PHONE_PICKER_DIALOG_KEY) { result ->
            viewModel.callPeopleResult(result)
          }
          showBottomSheet {
            phoneNumberPicker(
              headerText = "",
              phoneNumbers = phoneNumbers,
            )
          }
        }
      }
