/*
 * Hosts the new-conversation screen, wiring its plain views to NewConversationViewModel. View
 * events call view-model methods: search text runs searches, composer text updates the composer
 * state, and buttons trigger send, attach and call. While the view is started, collectors redraw
 * the result rows, the recipients line and the send button's enabled state. They also act on
 * one-shot events: navigating, clearing the search, opening the number picker, showing a toast,
 * picking attachments and placing a call.
 */
package com.telmelia.feature.conversation.start

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.R
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.feature.legacy.addSharedAttachments
import com.telmelia.share.sharedAttachmentUris
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ClearSearchEvent
import unnamed.NewConversationFragmentArgs
import unnamed.OpenConversationEvent
import unnamed.ShowErrorEvent
import unnamed.safeNavigateToUri
import androidx.core.os.BundleCompat
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import unnamed.toPhoneNumberModel
import unnamed.PhoneNumberId
import unnamed.PlaceCallEvent
import unnamed.ShowContactNumbersEvent
import unnamed.startCallWithRecipients
import unnamed.ShowMemberNumbersEvent
import unnamed.displayNameOf
import unnamed.OpenAttachmentsEvent
import com.telmelia.feature.legacy.pickAttachments

/**
 * The new-conversation sheet (`fragment_new_conversation`, the route `quo://conversation_new`,
 * opened by the Home tab's new-conversation button and the keypad's new message): its Hilt
 * base, `NewConversationFragmentArgs` (the search
 * field starts with the `searchText` argument, as `NewConversationShowListener` sets it) and the
 * view model. What is typed in the search field is searched; a result tapped becomes a recipient
 * (listed above the composer); the composer's send button finds the recipients' conversation or
 * drafts one, and the conversation's screen opens. The data-bound screen
 * (`NewConversationBinding`, its search chips, toolbar and banners) waits. A contact or member row
 * shows the name and numbers; one with several numbers opens the number picker.
 */
class NewConversationFragment : Hilt_NewConversationFragment() {
    /**
     * Set by the generated injector, so reading it before injection throws
     * UninitializedPropertyAccessException; it builds the uri for an opened conversation.
     */
    lateinit var appDeepLinks: AppDeepLinks
    /**
     * Used both for the shared-attachment import and for the attachment picker.
     */
    internal lateinit var copyAttachmentsToCacheUseCase: CopyAttachmentsToCacheUseCase
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Lazy, so arguments are read on first use; requireArguments throws if the fragment has none.
     */
    val navArgs = lazy { NewConversationFragmentArgs.fromBundle(requireArguments()) }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation on
     * configuration changes.
     */
    internal val viewModel: NewConversationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws at once if the layout lacks the id, rather than failing later on
        // null.
        val search = ViewCompat.requireViewById<EditText>(view, R.id.searchEditText)
        val results = ViewCompat.requireViewById<LinearLayout>(view, R.id.layout_newConversation_results)
        val recipients = ViewCompat.requireViewById<TextView>(view, R.id.text_newConversation_recipients)
        val composer = ViewCompat.requireViewById<SendMessageView>(view, R.id.sendMessageView_newConversation).binding
        // Copies the isDirect argument into the UI state before any listener or collector runs.
        viewModel._uiState.update { it.copy(isMemberConversation = navArgs.value.isDirect) }
        // The number picked among a contact's or member's numbers (ShowContactNumbersEvent, ShowMemberNumbersEvent).
        parentFragmentManager.setFragmentResultListener("contactPhoneNumberPickerDialog", viewLifecycleOwner) { _, bundle ->
            BundleCompat.getParcelable(bundle, "extraPayload", PhoneNumberValueParcelable::class.java)
                ?.let { viewModel.selectSearchResult(it.toPhoneNumberModel()) }
        }
        // Each change launches runSearch on the view model's scope, so the search outlives this
        // view; it is registered before setText so the prefilled text searches too.
        search.doAfterTextChanged { text -> viewModel.viewModelScope.launch { viewModel.runSearch(text?.toString().orEmpty()) } }
        // Because the watcher is already attached, this starts the first search for the searchText
        // argument.
        search.setText(navArgs.value.searchText)
        // Mirrors composer text into sendMessageViewState, which the send-button collector below
        // reads.
        composer.messageInput.doAfterTextChanged { text ->
            viewModel.sendMessageViewState.update { it.copy(input = text?.toString().orEmpty()) }
        }
        // Set after the watcher so the prefilled message text also reaches the composer state.
        composer.messageInput.setText(navArgs.value.text)
        // Only on first creation, so restoring the fragment does not import the shared attachments
        // a second time.
        if (savedInstanceState == null) viewModel.viewModelScope.launch { viewModel.addSharedAttachments(requireContext(), copyAttachmentsToCacheUseCase, sharedAttachmentUris(navArgs.value.sharedAttachments).map(Uri::parse), analyticsTracker) }
        // Send and attach only notify the view model; any navigation or picker comes back as an
        // event through observeClose.
        composer.buttonSendMessageSend.setOnClickListener { viewModel.onSendActionClicked() }
        composer.buttonSendMessageAttach.setOnClickListener { viewModel.onAttachmentsClicked() }
        // The call button calls the recipients from the selected number (onCallClicked).
        ViewCompat.requireViewById<View>(view, R.id.imageView_newConversation_call).setOnClickListener { viewModel.onCallClicked() }
        // repeatOnLifecycle(STARTED) cancels every collector when the view stops and restarts them
        // when it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Child launches let the three state collectors run alongside the event collector
                // that follows.
                launch {
                    // Every emission rebuilds the rows from scratch, clearing the old views and
                    // adding one TextView per result.
                    viewModel.messages.collect { found ->
                        results.removeAllViews()
                        for (result in found) {
                            results.addView(TextView(requireContext()).apply {
                                // A number result shows its number; a contact or member shows its
                                // name (empty if none), a newline, then its numbers joined by
                                // commas.
                                text = when (result) {
                                    is PhoneNumberSearchResult -> result.phoneNumber.value
                                    is SearchResultWithNumbers -> displayNameOf(result.participant).orEmpty() + "\n" +
                                        result.phoneNumbers.joinToString(", ") { it.value }
                                }
                                setOnClickListener { viewModel.openConversationFromResult(result) }
                            })
                        }
                    }
                }
                launch {
                    // Recipients appear in reverse of state order, so a state holding A then B
                    // shows "B, A".
                    viewModel.uiState.collect { state ->
                        recipients.text = state.recipients.reversed().joinToString(", ") { it.phoneNumber.value }
                    }
                }
                launch {
                    viewModel.sendMessageViewState.collect { composer.buttonSendMessageSend.isEnabled = it.sendMessageEnabled }
                }
                // Collected last in the block; a ClearSearchEvent nulls the text, which fires the
                // search watcher with an empty query.
                viewModel.observeClose.collect { event ->
                    when (event) {
                        is OpenConversationEvent -> NavHostFragment.findNavController(this@NewConversationFragment)
                            .safeNavigateToUri(appDeepLinks.conversationDetails(event.conversationId, null).toUri())
                        is ClearSearchEvent -> search.text = null
                        is ShowContactNumbersEvent -> NavHostFragment.findNavController(this@NewConversationFragment)
                            .safeNavigateToUri("quo://contactPhoneNumberPicker?contactOrUserId=${event.contact.id}".toUri())
                        is ShowMemberNumbersEvent -> NavHostFragment.findNavController(this@NewConversationFragment)
                            .safeNavigateToUri("quo://contactPhoneNumberPicker?contactOrUserId=${event.memberId}".toUri())
                        is ShowErrorEvent -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                        is OpenAttachmentsEvent -> pickAttachments(viewModel, copyAttachmentsToCacheUseCase, analyticsTracker)
                        is PlaceCallEvent -> startCallWithRecipients(this@NewConversationFragment, PhoneNumberId(event.phoneNumberId), event.recipients)
                    }
                }
            }
        }
    }
}
