/*
 * Opens the picker that matches a picker effect and reports the user's choice through the current
 * value of onEvent. The effect's type decides which picker is shown: user, due date, inbox or
 * conversation. Single-choice pickers report only the first selected item. When a picker returns
 * nothing, some branches send the cancel action, others send a null selection, and the inbox
 * branch sends nothing.
 */
package com.telmelia.featurev2.tasklist.filters

import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.featurev2.conversationpicker.showConversationPickerScreen
import com.telmelia.featurev2.datepicker.showDatePicker
import com.telmelia.featurev2.inboxpicker.showInboxPicker
import com.telmelia.featurev2.phoneuserpicker.showPhoneUserPicker
import unnamed.Assignee7
import unnamed.ColorUtils
import unnamed.ContextualScopeWrapper
import unnamed.ConversationArgs
import unnamed.DueDateArgs
import unnamed.EventForwarder
import unnamed.InboxTarget
import unnamed.OnConversationSelected
import unnamed.OnDateSelected
import unnamed.OnInboxesSelected
import unnamed.OnUserSelected
import unnamed.PickerOption
import unnamed.RetryAction
import unnamed.UiEvent2
import unnamed.ValueProvider8
import unnamed.WorkspaceConversation

internal suspend fun ContextualScopeWrapper.taskFilterPickerEffect(
    effect: UiEvent2,
    screenStartTime: Long,
    onEvent: ValueProvider8<(Any?) -> Unit>
) {
    // Sent by the user and workspace-conversation branches only, when their picker returns null.
    val onCancel = RetryAction.Default
    when (effect) {
        is Assignee7 -> {
            val result = showPhoneUserPicker(
                effect.screen,
                PickerOption(17),
                ColorUtils.UNSPECIFIED
            )
            if (result != null) {
                // Only the first selected user is reported, which is null when the selection list
                // is empty.
                onEvent.value.invoke(OnUserSelected(result.selectedUsers.firstOrNull()))
            } else {
                onEvent.value.invoke(onCancel)
            }
        }
        is DueDateArgs -> {
            val result = showDatePicker(
                effect.screen,
                PickerOption(20),
                ColorUtils.UNSPECIFIED
            )
            // Unlike the user branch, a null picker result is not treated as a cancel, so
            // OnDateSelected simply receives a null selection.
            val function12 = onEvent.value
            val selection2 = result?.selection
            function12.invoke(OnDateSelected(selection2))
        }
        is InboxTarget -> {
            // Only the inbox picker receives screenStartTime and onEvent, the latter wrapped in an
            // EventForwarder.
            val result = showInboxPicker(
                effect.screen,
                true,
                EventForwarder(onEvent, 6),
                screenStartTime
            )
            // A null result sends no event at all, so the caller gets neither a selection nor a
            // cancel.
            if (result != null) {
                onEvent.value.invoke(OnInboxesSelected(result.selectedInboxes))
            }
        }
        is WorkspaceConversation -> {
            val result = showConversationPickerScreen(
                effect.screen,
                PickerOption(19)
            )
            if (result != null) {
                onEvent.value.invoke(
                    OnConversationSelected(
                        result.selectedConversations.firstOrNull()
                    )
                )
            } else {
                onEvent.value.invoke(onCancel)
            }
        }
        is ConversationArgs -> {
            // Same picker as the workspace branch but with option 18, and a null result becomes
            // OnConversationSelected(null) rather than the cancel action.
            val result = showConversationPickerScreen(
                effect.screen,
                PickerOption(18)
            )
            var firstOrNull2: ConversationPicker.Conversation? = null
            val function13 = onEvent.value
            if (result != null) {
                val selectedConversations2 = result.selectedConversations
                // A null selection list is checked for too, so it also yields a null conversation.
                if (selectedConversations2 != null) {
                    firstOrNull2 = selectedConversations2.firstOrNull()
                }
            }
            function13.invoke(OnConversationSelected(firstOrNull2))
        }
    }
}
