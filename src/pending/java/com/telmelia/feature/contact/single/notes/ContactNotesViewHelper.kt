/*
 * Builds the suspend handler that turns each notes action from the view model into a UI effect on
 * the contact fragment. These effects are navigation, the mention popup, the command picker,
 * hiding the keyboard, snackbars, scrolling and deep links. The fragment's deep link builder and
 * notes view model are read when each action arrives, not when the handler is built. Actions
 * without data are matched by equality and those with data by type.
 */
package com.telmelia.feature.contact.single.notes

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.legacy.SendMessageView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AttachmentPickerState
import unnamed.BackPressedEvent
import unnamed.ContactNotesAction
import unnamed.DisplayNotesSharedContact
import unnamed.HideAttachmentPicker
import unnamed.MentionPopupHelper
import unnamed.MentionSelectedEvent
import unnamed.NavigateBack
import unnamed.PlayVideo
import unnamed.ResetSending
import unnamed.SaveSucceededEvent
import unnamed.ScrollToPositionEvent
import unnamed.ShowNotesCommandSelection
import unnamed.ShowNotesMessage
import unnamed.ViewRunnable
import unnamed.parseContactSeed
import unnamed.safeNavigateToUri

fun observeContactNotesActions(
    fragment: ContactFragment,
    messageView: SendMessageView,
    attachmentPickerState: AttachmentPickerState,
    focusDetection: MentionPopupHelper,
): suspend (ContactNotesAction) -> Unit {
    return { action ->
        val deepLinks = fragment.deepLinkBuilder
        val viewModel = fragment.notesViewModel

        // Any action that no branch matches throws NoWhenBranchMatchedException, so each new
        // action type needs a branch here.
        when {
            action == NavigateBack -> {
                fragment.findNavController().navigateUp()
            }

            action is MentionSelectedEvent -> {
                focusDetection.showMentionPopup(
                    fragment = fragment,
                    mentionViewModelValue = fragment.mentionViewModel.value,
                    mention = action.mention,
                    messageView = messageView,
                    onMentionSelected = fragment.notesViewModel::handleMentionItemSelection,
                    applicationContext = null
                )
            }

            action is ShowNotesCommandSelection -> {
                val analyticsTracker = viewModel.analyticsTracker
                val matchingCommands = action.matchingCommands
                // An action carrying IntRange.EMPTY falls back to the input's current selection;
                // for example, a cursor at offset 5 gives 5..5.
                val commandReplacementRange = action
                    .commandReplacementRange
                    .takeIf { it != IntRange.EMPTY }
                    ?: messageView
                        .binding
                        .messageInput
                        .let { IntRange(it.selectionStart, it.selectionEnd) }

                val savedInputs = viewModel.savedInputs

                attachmentPickerState.showAttachmentPicker(
                    fragment = fragment,
                    convoViewModel = viewModel,
                    analyticsTracker = analyticsTracker,
                    messageView = messageView,
                    items = matchingCommands,
                    commandReplacementRange = commandReplacementRange,
                    commandSelectSource = null,
                    savedForCommands = savedInputs,
                    applicationContext = null
                )
            }

            action == HideAttachmentPicker -> {
                attachmentPickerState.hide()
            }

            action == ResetSending -> {
                // The cast checks only that payload is a MutableStateFlow, not its element type,
                // so payload must really hold Boolean values.
                @Suppress("UNCHECKED_CAST")
                (focusDetection.payload as MutableStateFlow<Boolean>).value = false
            }

            action == BackPressedEvent -> {
                AttachmentPickerState.openAddAttachment(
                    fragment,
                    viewModel,
                    viewModel.analyticsTracker,
                    viewModel.attachmentTypes,
                    viewModel.inboxUseCase
                )
            }

            action == SaveSucceededEvent -> {
                messageView.hideKeyboard()
            }

            action is ShowNotesMessage -> {
                showSnackbarFragmentMessage(fragment, action.message)
            }

            action is ScrollToPositionEvent -> {
                // Posting to the input view delays the scroll runnable until the view's queue
                // reaches it, after the current action has been handled.
                messageView.binding.messageInput.post(
                    ViewRunnable(fragment, messageView, action.position, 7)
                )
            }

            action is DisplayNotesSharedContact -> {
                // The work runs in the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before navigation happens.
                fragment.lifecycle.coroutineScope.launch {
                    val navController = fragment.findNavController()
                    val jsonContact = action.jsonContact
                    val contactSeed = jsonContact.parseContactSeed()
                    // The create URI is built from both the raw JSON and the seed parsed from it.
                    val contactCreateUri = deepLinks.contactCreateUri(jsonContact, contactSeed)
                    navController.safeNavigateToUri(
                        uri = contactCreateUri.toUri(),
                        navOptions = null
                    )
                }
            }

            action is PlayVideo -> {
                val navController = fragment.findNavController()
                val uri = action.uri
                val name = action.name
                // Both values are encoded before they go into the query string, so a name such as
                // "a&b" becomes "a%26b" and cannot break the parameters.
                navController.safeNavigateToUri(
                    uri = "quo://video?uri=${Uri.encode(uri.toString())}&name=${Uri.encode(name.toString())}".toUri(),
                    navOptions = null
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
