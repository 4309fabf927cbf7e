/*
 * Maps scheduled messages into the list's UI state. It builds one set of media-mapping resources
 * and one message-click callback. Each message then becomes an item with the sender's avatar and
 * display name, a date line shaped by its terminal condition, mapped attachments and a select
 * action. The items keep input order in an immutable list beside the conversation name.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.conversation.VCardMapper
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CcuUiUtils
import unnamed.CornerShapes
import unnamed.ContactsState
import unnamed.CustomCondition
import unnamed.DateWrappers
import unnamed.DeletedMember
import unnamed.EvenIfTheyMessageFirst
import unnamed.IfNoReplyCondition
import unnamed.MediaMappingResources
import unnamed.MessageClickEvent
import unnamed.MessageId
import unnamed.RelativeDateFormatter2
import unnamed.ScheduledMessage
import unnamed.ScheduledMessageItem
import unnamed.ScheduledMessageListState
import unnamed.ScheduledMessageListViewModel
import unnamed.toAvatarState
import unnamed.toModel

internal fun ScheduledMessageListViewModel.buildScheduledMessageListState(
    msgs: List<ScheduledMessage>,
    conversationName: String,
    contactsState: ContactsState
): ScheduledMessageListState {
    val itemBackgroundShape = CornerShapes.allCorners(9f)
    // Shared by every item. Contact clicks are only logged, while file and visual-media clicks
    // launch the suspend click handlers in viewModelScope.
    val itemMappingResources = MediaMappingResources(
        itemId = "",
        resourceProvider = stringResolver,
        backgroundShape = itemBackgroundShape,
        attachmentInfoProvider = fileManager,
        onContactClick = { contactId ->
            AppLogger.logInfoWithDefaults("ScheduledMessageListViewModel -> onContactClick: $contactId")
        },
        onFileClick = { fileResourceKey -> viewModelScope.launch { handleFileClick(fileResourceKey) } },
        onVisualMediaClick = { items, position -> viewModelScope.launch { handleVisualMediaClick(items, position) } }
    )
    // Uses trySend because this callback can't suspend; the event carries the raw id value.
    val onMessageClick: (MessageId) -> Unit = {
        events.trySend(MessageClickEvent(it.value))
    }
    val scheduledMessages = msgs.map {
        val member = it.member
        // A message without a member still renders, as a DeletedMember built from its userId.
        val user = if (member != null) member.toModel() else DeletedMember(it.userId)
        val avatarModel = user.toAvatarState(
            dimens = 36f
        )
        val formattedName = CcuUiUtils.provider.getDisplayName(user)

        // Format the send date; the terminal condition adds context to it below
        val dateFormatter = DateWrappers.dateWrapper as RelativeDateFormatter2
        // When the formatter returns null, an empty string is used, so the condition text then
        // carries no date.
        val scheduledAtText = dateFormatter.formatParsedDate(it.sendAt) ?: ""

        val formattedScheduleInfo = VCardMapper.mapMessageAttachments(it.media, itemMappingResources)
        // EvenIfTheyMessageFirst and IfNoReplyCondition wrap the date in their own format strings;
        // a CustomCondition shows only the date.
        val finalScheduledText = when (it.terminalCondition) {
            EvenIfTheyMessageFirst -> stringResolver.getFormattedString(R.string.scheduled_message_list_item_schedule_info_even, scheduledAtText)
            IfNoReplyCondition -> stringResolver.getFormattedString(R.string.scheduled_message_list_item_schedule_info_unless, scheduledAtText)
            is CustomCondition -> scheduledAtText
        }

        // The select action captures the whole source message along with the click callback.
        ScheduledMessageItem(
            id = it.id,
            formattedScheduledText = finalScheduledText,
            senderName = formattedName,
            avatarModel = avatarModel,
            senderMessage = it.body,
            attachments = formattedScheduleInfo,
            cancelReason = it.cancelReason,
            onAction = ScheduledMessageSelectAction(onMessageClick, it)
        )
    }
    val listState = ScheduledMessageListState(
        messages = scheduledMessages.toImmutableList(),
        conversationName = conversationName,
    )
    return listState
}
