package com.telmelia.feature.conversation.single

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.feature.legacy.pickAttachments
import unnamed.AnalyticsTracker
import com.telmelia.feature.conversation.LocalAttachmentParcelable
import com.telmelia.feature.conversation.PolicyWarningBanner
import com.telmelia.feature.conversation.policywarning.ConversationPolicyWarningBottomSheetFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.notification.PushNotificationPresenter
import com.telmelia.feature.legacy.commands.InputCommandSelectionDialogView
import com.telmelia.models.InputCommandType
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import unnamed.ActionGlobalToScheduleMessage
import unnamed.CallRecipient
import unnamed.ConversationId
import unnamed.PhoneNumberId
import unnamed.PlaceCall
import unnamed.ShowErrorMessage
import unnamed.UserId
import unnamed.startCallWithRecipients
import unnamed.ActionGlobalToScheduledMessageList
import unnamed.ContactNotesActions
import unnamed.ContactSearchHandler
import unnamed.SelectionBundleHandler
import unnamed.SearchNavigator
import unnamed.ViewModelScope
import com.telmelia.feature.legacy.handleGifSelection
import unnamed.HideInputCommandSelection
import unnamed.MessageErrorEvent
import unnamed.ScheduledMessagesInfoBanner
import unnamed.EmojiPopupFactory
import unnamed.ShowInputCommandSelection
import unnamed.ShowScheduledMessageList2
import unnamed.SuggestionDirections
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs

/**
 * A conversation's screen (`fragment_conversation`), opened from the inbox or a conversation link
 * with the conversation's id in its arguments: the message composer of its [viewModel], whose
 * text and send button go to the view model (a message that could not be sent is told in a toast),
 * the schedule sheet from its schedule button, a snippet picked through the "/" command put in
 * place of the command, a gif picked in the GIF sheet downloaded and attached, an AI suggestion put in the input, a contact
 * picked in the contact search sheet attached as its vCard, the policy warning banner and the
 * scheduled-messages banner (opening their list) over it, and the user's status in the
 * conversation (active while the screen is open, typing, away, exited).
 */
class ConversationFragment : Hilt_ConversationFragment() {
    lateinit var deepLinks: AppDeepLinks

    /** Tells the server whether the user is active, typing, away or gone in the conversation. */
    lateinit var updateConversationParticipantStatusManager: UpdateConversationParticipantStatusManager

    /** Builds the emoji popup of the composer's emoji button. */
    lateinit var emojiPopupFactory: EmojiPopupFactory

    /** The stored contact a contact search pick shares as a vCard. */
    lateinit var observeContactById: ObserveContactByIdUseCase

    /** Copies a picked attachment into the app's cache, from where the send uploads it. */
    internal lateinit var copyAttachmentsToCacheUseCase: CopyAttachmentsToCacheUseCase
    lateinit var analyticsTracker: AnalyticsTracker

    /** Told which conversation is on screen, so that its pushes are not shown. */
    lateinit var pushNotificationPresenter: PushNotificationPresenter

    internal val viewModel: ConversationViewModel by viewModels()

    /** The composer's state, as the result handlers of the command sheets write into it. */
    private val composerActions = ContactNotesActions { viewModel.getSendMessageViewState() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateConversationParticipantStatusManager.scope = lifecycleScope
        lifecycle.addObserver(
            ConversationLifecycleObserver(viewModel.state.map { it.conversation }, updateConversationParticipantStatusManager)
        )
    }

    override fun onResume() {
        super.onResume()
        pushNotificationPresenter.setVisibleConversation(ConversationId(viewModel.conversationId))
    }

    override fun onPause() {
        super.onPause()
        pushNotificationPresenter.setVisibleConversation(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sendMessageView = ViewCompat.requireViewById<SendMessageView>(view, R.id.sendMessageView_conversation)
        val composer = sendMessageView.binding
        // The "/" command popup over the composer: each cursor move looks for a command (the view model answers with
        // ShowInputCommandSelection or HideInputCommandSelection); a picked command opens its sheet over the command's range (openInputCommand).
        val commandPopup = InputCommandSelectionDialogView(requireContext(), true) { type, range -> openInputCommand(type, range) }
        composer.messageInput.selectionChangeListener = { range: IntRange -> viewModel.detectInputCommand(composer.messageInput.text ?: "", range) }
        composer.messageInput.doAfterTextChanged { text ->
            viewModel.getSendMessageViewState().update { it.copy(input = text?.toString().orEmpty()) }
            updateConversationParticipantStatusManager.onTextChanged(text?.toString().orEmpty())
        }
        composer.buttonSendMessageSend.setOnClickListener {
            viewModel.onSendActionClicked()
            composer.messageInput.text = null
        }
        composer.buttonSendMessageAttach.setOnClickListener {
            pickAttachments(composerActions, copyAttachmentsToCacheUseCase, analyticsTracker)
        }
        // The emoji button opens the emoji keyboard over the composer; a picked emoji goes into the message at the cursor.
        val emojiPopup = EmojiPopupFactory.create(emojiPopupFactory, view, composer.messageInput, null, 4)
        composer.buttonSendMessageEmoji.setOnClickListener { emojiPopup.toggle() }
        // A gif picked in the GIF sheet is downloaded and attached as a local image/gif file (handleGifSelection).
        setFragmentResultListener("selectGifRequest") { _, result -> composerActions.handleGifSelection(ViewModelScope(lifecycleScope), requireContext(), result, analyticsTracker) }
        // The schedule sheet takes the composer's draft to the conversation's (first) number; once scheduled, the draft is cleared.
        composer.buttonSendMessageSchedule.setOnClickListener {
            val draft = viewModel.getSendMessageViewState().value
            val recipient = viewModel.state.value.conversation?.phoneNumber?.split(",")?.firstOrNull()
            findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(ActionGlobalToScheduleMessage(null, viewModel.conversationId,
                recipient?.let { PhoneNumberValueParcelable(it, PhoneNumberType.E164) }, draft.input.toString(), draft.attachments.filterIsInstance<LocalAttachmentParcelable>().toTypedArray()))
        }
        setFragmentResultListener("schedule_message_request_id") { _, result ->
            if (result.getBoolean("schedule_message_payload")) {
                composer.messageInput.text = null
                viewModel.getSendMessageViewState().update { it.copy(attachments = emptyList()) }
            }
        }
        // The toolbar's avatars open the conversation's participants (onAvatarsClicked's ShowParticipants; its one-participant branch waits).
        ViewCompat.requireViewById<View>(view, R.id.imageView_conversation_avatars).setOnClickListener {
            findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateToUri(Uri.parse("quo://conversationParticipants?conversationId=${viewModel.conversationId}"))
        }
        // The toolbar's call button calls the conversation's numbers (onCallClicked).
        ViewCompat.requireViewById<View>(view, R.id.imageView_conversation_call).setOnClickListener { viewModel.onCallClicked() }
        // The policy warning banner over the composer opens the policy warning sheet.
        ViewCompat.requireViewById<ComposeView>(view, R.id.composeView_conversation_policyWarning).setContent {
            if (viewModel.state.collectAsState().value.isBannerEnabled) {
                PolicyWarningBanner { ConversationPolicyWarningBottomSheetFragment().show(childFragmentManager, null) }
            }
        }
        // The conversation's scheduled-messages banner over the composer opens their list.
        ViewCompat.requireViewById<ComposeView>(view, R.id.composeView_conversation_scheduledMessages).setContent {
            viewModel.state.collectAsState().value.scheduledMessagesInfo?.let { ScheduledMessagesInfoBanner(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewState.collect {} }
                launch { viewModel.messageFlow.collect { if (it is MessageErrorEvent) showToastResource(it.messageRes) } }
                launch {
                    viewModel.commands.collect {
                        if (it is ShowInputCommandSelection) {
                            commandPopup.showFrom(requireActivity(), sendMessageView)
                            // An empty range means no typed command text, so the input's selection is replaced instead.
                            commandPopup.updateOptions(it.matchingCommands.filterIsInstance<InputCommandType>(), it.commandReplacementRange.takeIf { range -> range != IntRange.EMPTY }
                                ?: IntRange(composer.messageInput.selectionStart, composer.messageInput.selectionEnd))
                        } else if (it == HideInputCommandSelection) {
                            commandPopup.dismiss()
                        } else if (it is ShowScheduledMessageList2) {
                            findNavController(requireActivity(), R.id.app_fragment_host).safeNavigateWithArgs(ActionGlobalToScheduledMessageList(it.conversationId))
                        } else if (it is PlaceCall) {
                            startCallWithRecipients(this@ConversationFragment, PhoneNumberId(it.phoneNumberId), it.targets.map { target -> CallRecipient(target.phoneNumber, target.memberId?.let(::UserId)) })
                        } else if (it is ShowErrorMessage) {
                            showSnackbarFragmentMessage(it.message)
                        }
                    }
                }
                viewModel.getSendMessageViewState().collect {
                    composer.buttonSendMessageSend.isEnabled = it.sendMessageEnabled
                    // An input changed in the state (a snippet spliced in) is shown in the field, with the cursor at its end.
                    if (composer.messageInput.text?.toString() != it.input.toString()) {
                        composer.messageInput.setText(it.input)
                        composer.messageInput.setSelection(it.input.length)
                    }
                }
            }
        }
    }

    // A picked command opens its sheet, and its result is taken as the sheet opens: the snippet search sheet's
    // ("selectedSnippetRequest", spliced over the command's range), the GIF sheet's ("selectGifRequest", the command's
    // range removed, the gif attached), the contact search sheet's ("CONTACT_SEARCH_REQUEST_ID", added as a vCard)
    // and the AI suggestions sheet's ("request_suggestion", the command's range removed, the suggestion put in the input).
    private fun openInputCommand(type: InputCommandType, range: IntRange) {
        val navController = findNavController(requireActivity(), R.id.app_fragment_host)
        when (type) {
            InputCommandType.SNIPPET -> {
                setFragmentResultListener("selectedSnippetRequest") { _, result -> SelectionBundleHandler(composerActions, range, 1).invoke(result) }
                navController.safeNavigateWithArgs(ActionOnlyNavDirections(R.id.action_global_to_snippetSearchBottomSheetFragment))
            }
            InputCommandType.GIF -> {
                setFragmentResultListener("selectGifRequest") { _, result -> SearchNavigator(23, composerActions, range, this, analyticsTracker).invoke(result) }
                navController.safeNavigateWithArgs(ActionOnlyNavDirections(R.id.action_global_to_gifSearch))
            }
            InputCommandType.CONTACT -> {
                setFragmentResultListener("CONTACT_SEARCH_REQUEST_ID") { _, result -> ContactSearchHandler(viewModel, this, observeContactById)(result) }
                navController.safeNavigateWithArgs(ActionOnlyNavDirections(R.id.action_global_to_contactSearchBottomSheetFragment))
            }
            InputCommandType.AI -> {
                setFragmentResultListener("request_suggestion") { _, result -> SelectionBundleHandler(composerActions, range, 0).invoke(result) }
                navController.safeNavigateWithArgs(SuggestionDirections(viewModel.conversationId))
            }
        }
    }
}
