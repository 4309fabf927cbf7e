package com.telmelia.feature.conversation.search

/*
 * ConversationSearchViewModel and ConversationSearchBottomSheetDialogFragment lines that still
 * wait: the conversation rows' mapper (ConversationSearchViewModelMapper over
 * ConversationPreviewMapper), and the member's number picker (phoneNumberPicker stands nowhere);
 * they go back once these compile. (The people rows are in the build.)
 */

// View model parameters:
    private val mapper: ConversationSearchViewModelMapper,

// Fragment:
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
