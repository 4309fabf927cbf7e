/*
 * Dispatches one conversation screen event to navigation through p.host, to a local state update,
 * or to a background operation. Flash-message state is written through setValueFor with
 * delegatedProperties index 1, and rename-dialog state with index 0. Both spam actions hide the
 * potential-spam flag first and then launch the network call in scope; that call sets the flag
 * back to false if it fails. Renaming launches in retainedScope instead. SendMessage does nothing
 * here.
 */
package com.telmelia.featurev2.conversation

import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ConversationTaskListScreen
import com.telmelia.navigation.UserDetailScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CopyPhoneNumber
import unnamed.DismissFlashMessage
import unnamed.NavigateBack
import unnamed.NavigateToContactDetails
import unnamed.NavigateToUserDetails
import unnamed.NavigationAction2
import unnamed.MarkNotSpam
import unnamed.BlockSender
import unnamed.OpenTaskList
import unnamed.OpenRenameDialog
import unnamed.CancelRenameDialog
import unnamed.RenameConversation
import unnamed.SendMessage
import unnamed.ToggleActivityAction
import unnamed.ValueHolder
import unnamed.ConversationInfo
import unnamed.ConversationNavBar
import unnamed.Logger3
import unnamed.MutableStateHolder
import unnamed.PropertyHolder
import unnamed.RenameDialogState2
import unnamed.ScreenEventMapper
import unnamed.firstTypedValue

private suspend fun handleConversationAction(
    scope: CoroutineScope,
    event: NavigationAction2,
    p: ConversationPresenter,
    selectedActivityId: MutableStateFlow<String?>,
    conversationInfo: ConversationInfo,
    retainedScope: CoroutineScope,
    flashMessageState: PropertyHolder,
    messageSource: MutableStateHolder<Any?>,
    navBar: ValueHolder<ConversationNavBar?>,
    potentialSpamHidden: PropertyHolder,
    renameDialogState: PropertyHolder
) {
    val navigator = p.host
    when (event) {
        is DismissFlashMessage -> flashMessageState.setValueFor(null, ConversationPresenter.delegatedProperties[1])
        is NavigateBack -> navigator.resolveItem(null)
        is ToggleActivityAction -> {
            val activityId = event.activityId
            // Screen-reader activations leave the selection unchanged; activations from any other
            // source toggle it.
            if (event.activationSource != Conversation.ActivityActivationSource.SCREEN_READER) {
                // This compare-and-set loop makes the toggle atomic even if another writer changes
                // the selection at the same time. For example, with activityId "a", a current
                // value of "a" becomes null and a current value of "b" becomes "a".
                while (true) {
                    val current = selectedActivityId.value
                    if (selectedActivityId.compareAndSet(current, if (current == activityId) null else activityId)) {
                        break
                    }
                }
            }
        }
        is SendMessage -> Unit
        is NavigateToContactDetails -> navigator.goTo(ContactDetailScreen(event.contactId))
        is NavigateToUserDetails -> navigator.goTo(UserDetailScreen(event.userId))
        is OpenTaskList -> navigator.goTo(
            ConversationTaskListScreen(
                conversationId = p.conversationId,
                conversationDescription = navBar.value!!.title.joinToString(transform = ScreenEventMapper(2))
            )
        )
        is CopyPhoneNumber -> navBar.value!!.phoneNumberForCopy?.let { phoneNumber ->
            p.eventLogger.copyText(phoneNumber)
        }
        is MarkNotSpam -> {
            Logger3.log("spam_marked_not_spam")
            // The action does nothing when firstTypedValue returns null.
            val phoneNumber = conversationInfo.firstTypedValue()
            if (phoneNumber != null) {
                // The flag is hidden before the request finishes; markPhoneNumberNotSpam sets it
                // back to false if the call fails.
                ConversationPresenter.setPotentialSpamHidden(potentialSpamHidden, true)
                // The request is launched, so this handler returns without waiting for it.
                scope.launch {
                    markPhoneNumberNotSpam(p, phoneNumber, potentialSpamHidden, flashMessageState)
                }
            }
        }
        is BlockSender -> {
            Logger3.log("spam_sender_blocked")
            val phoneNumber = conversationInfo.firstTypedValue()
            if (phoneNumber != null) {
                // The same optimistic hide as MarkNotSpam; blockSenderAndMarkDone restores the
                // flag on failure.
                ConversationPresenter.setPotentialSpamHidden(potentialSpamHidden, true)
                scope.launch {
                    blockSenderAndMarkDone(p, phoneNumber, potentialSpamHidden, flashMessageState)
                }
            }
        }
        // Opening is ignored while a dialog is already shown, so a pending error or saving state
        // is not overwritten. A null conversation name starts the field empty.
        OpenRenameDialog -> if (renameDialogState.value == null) {
            renameDialogState.setValueFor(
                RenameDialogState2(
                    initialName = conversationInfo.name ?: "",
                    errorText = null,
                    isSaving = false
                ),
                ConversationPresenter.delegatedProperties[0]
            )
        }
        CancelRenameDialog -> {
            // Closing is refused while a save is in progress; the rename coroutine clears the
            // dialog itself on success.
            val current = renameDialogState.value as RenameDialogState2?
            if (current == null || !current.isSaving) {
                renameDialogState.setValueFor(null, ConversationPresenter.delegatedProperties[0])
            }
        }
        is RenameConversation -> {
            val currentDialogState = renameDialogState.value as RenameDialogState2?
            val rawName = event.name.trim()
            // A blank name counts as a change only if the initial name was non-empty. Otherwise
            // the trimmed names are compared, so "Team " against "Team" is no change.
            val hasChanged = currentDialogState != null && if (rawName.isEmpty()) {
                currentDialogState.initialName.isNotEmpty()
            } else {
                rawName != currentDialogState.initialName.trim()
            }
            // Setting isSaving before launching blocks repeat submits and cancels until the rename
            // finishes.
            if (currentDialogState != null && !currentDialogState.isSaving && hasChanged) {
                renameDialogState.setValueFor(
                    currentDialogState.copy(isSaving = true),
                    ConversationPresenter.delegatedProperties[0]
                )
                // The rename runs in retainedScope rather than scope. It receives the dialog state
                // from before saving, so a failure can restore it with isSaving false plus an
                // error text.
                retainedScope.launch {
                    renameConversationAndRefresh(
                        p,
                        rawName,
                        renameDialogState,
                        messageSource,
                        currentDialogState
                    )
                }
            }
        }
    }
}
