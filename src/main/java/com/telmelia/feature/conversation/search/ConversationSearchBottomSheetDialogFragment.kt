/*
 * Presents a search dialog for conversations and people. Typed text is debounced, any earlier
 * search work held in the view model is cancelled, and then the result flows are either cleared or
 * a new query is stored and a contact and member search is started. The view model's uiState feeds
 * two RecyclerView adapters, one for people and one for conversations. Its events drive navigation
 * to a conversation URL, snackbars, or a phone-number picker whose result returns through
 * viewModel.callPeopleResult. All three flows are collected with collectOnStart on
 * viewLifecycleOwner, so they are tied to the view rather than to the fragment.
 */
package com.telmelia.feature.conversation.search

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmelia.R
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.postSafely
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.android.common.showKeyboard
import com.telmelia.android.common.textChanges
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.setClickListenerWithDelay
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ConversationSearchLayout
import unnamed.DisplayConversation2
import unnamed.DisplayConversationActivity
import unnamed.DisplayConversationActivityKey
import unnamed.RecyclerViewAdapterLazy
import unnamed.ShowErrorEvent
import unnamed.ShowErrorMessage
import unnamed.buildConversationUrl
import unnamed.disableChangeAnimations
import unnamed.safeNavigateToUri

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ConversationSearchBottomSheetDialogFragment : Hilt_ConversationSearchBottomSheetDialogFragment() {

  internal val viewModel by viewModels<ConversationSearchViewModel>()

  /**
   * Each adapter is created lazily for the RecyclerView with the given id. The people adapter
   * receives the fragment itself, while the conversation adapter receives the view model.
   */
  private val personListAdapter by RecyclerViewAdapterLazy(this, R.id.conversation_person_list_recyclerview) {
    ConversationSearchPeopleListAdapter(this)
  }

  private val conversationListAdapter by RecyclerViewAdapterLazy(this, R.id.conversations_recyclerview) {
    ConversationSearchListAdapter(viewModel)
  }

  /**
   * Set in init, so the flag is already in place before the fragment creates its dialog.
   */
  init {
    showsDialog = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = ConversationSearchLayout.bind(view)
    binding?.lifecycleOwner = viewLifecycleOwner
    binding.render(viewModel)

    binding.primaryList.adapter = personListAdapter
    binding.primaryList.disableChangeAnimations()

    binding.secondaryList.adapter = conversationListAdapter
    binding.secondaryList.disableChangeAnimations()

    // Clearing the text emits an empty query through textChanges, which hides this icon and
    // empties every result flow in the collector below.
    binding.clearIcon.setClickListenerWithDelay(300L) {
      binding.searchInput.text?.clear()
    }
    // Only the last text within 250 ms reaches onEach. For example, quickly typing "ab" produces
    // one pass for "ab" and none for "a".
    binding.searchInput.textChanges().debounce(DEBOUNCE_TIME)
      .onEach { query ->
        val q = query.toString()
        binding.clearIcon.isVisible = q.isNotEmpty()
        with(viewModel) {
          // All the cancels run before anything new starts, so work for an older query is stopped
          // before the next one begins.
          pagingState.value?.cancelAll()
          searchJob?.cancel()
          secondaryJob?.cancel()
          contactsSearchJob?.cancel()
          // Queries shorter than two characters, such as "a" or "", empty all three result flows
          // and start no search.
          if (q.length < 2) {
            conversationResults.update { emptyList() }
            participantResults.update { emptyList() }
            deepSearchResults.update { emptyList() }
          } else {
            deepSearchInProgress.update { true }
            if (q.isEmpty() || !q.contains(q,
                ignoreCase = true)
            ) {
              conversationResults.update { emptyList() }
              participantResults.update { emptyList() }
              deepSearchResults.update { emptyList() }
            }
            // The query is handed to the view model through searchQuery, while contacts and
            // members are searched separately below.
            searchQuery.update { q }
            if (q.isEmpty()) {
              AppLogger.i("Empty query. No contacts or members search is needed.")
              return@with
            }
            // Kept in contactsSearchJob so the next debounced query can cancel it. It runs on the
            // IO dispatcher, not the view lifecycle.
            contactsSearchJob = viewModelScope.launch(dispatchers.io) {
              searchContactsAndMembers(q)
            }
          }
        }
      }.collectOnStart(viewLifecycleOwner)

    binding.backIcon.setClickListenerWithDelay(300L) {
      findNavController().navigateUp()
    }

    // The keyboard opens on the search input as soon as the view is created, so typing can start
    // at once.
    requireContext().showKeyboard(binding.searchInput)

    // On each state, the conversation container is shown only when there are conversations, and
    // the people list only when there are contacts.
    viewModel.uiState.onEach { state ->
      binding.container.isVisible = state.conversations.isNotEmpty()
      // Both list submissions go through postSafely instead of being made directly inside the
      // collector.
      postSafely {
        conversationListAdapter.submitList(state.conversations)
      }
      postSafely {
        personListAdapter.submitItems(state.contacts)
      }
      binding.primaryList.isVisible = state.contacts.isNotEmpty()
    }.collectOnStart(viewLifecycleOwner)

    // All three conversation events navigate on the activity's app_fragment_host controller, not
    // on this dialog's own controller. Only DisplayConversationActivityKey also passes an
    // activityId.
    viewModel.events.onEach { event ->
      when (event) {
        is DisplayConversationActivity -> {
          requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
            uri = buildConversationUrl(
              conversationId = event.conversationId,
            ).toUri(),
          )
        }
        is DisplayConversationActivityKey -> {
          requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
            uri = buildConversationUrl(
              conversationId = event.conversationId,
              activityId = event.activityId,
            ).toUri(),
          )
        }
        is DisplayConversation2 -> {
          requireActivity().findNavController(R.id.app_fragment_host).safeNavigateToUri(
            uri = buildConversationUrl(
              conversationId = event.conversationId,
            ).toUri(),
          )
        }
        is ShowErrorMessage -> {
          showSnackbarFragmentMessage(event.message)
        }
        is ShowErrorEvent -> {
          showSnackbarFragmentMessage(event.message)
        }
        is RequestSelectContactPhoneNumber -> {
          // The callback is registered under its key before the picker opens, so the picked result
          // reaches viewModel.callPeopleResult.
          addLifecycleCallback(CONTACT_PHONE_PICKER_DIALOG_KEY) { result ->
            viewModel.callPeopleResult(result)
          }
          findNavController().safeNavigateToUri(
            "quo://contactPhoneNumberPicker?contactOrUserId=${event.contactId}".toUri(),
          )
        }
        is RequestSelectMemberPhoneNumber -> {
          val phoneNumbers = event.phoneNumbers
          // Member phone numbers arrive with the event, so they are offered in a bottom sheet here
          // instead of through the contact picker route.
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
        else -> Unit
      }
    }.collectOnStart(viewLifecycleOwner)
  }

  /**
   * The two keys name the lifecycle callbacks that receive results from the two phone pickers.
   */
  private companion object {
    private const val DEBOUNCE_TIME = 250L //ms

    private const val CONTACT_PHONE_PICKER_DIALOG_KEY = "contactPhoneNumberPickerDialog"

    private const val MEMBER_PHONE_PICKER_DIALOG_KEY = "requestSelectMemberPhoneNumber"
  }
}
