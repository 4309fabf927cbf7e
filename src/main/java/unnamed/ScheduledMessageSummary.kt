package unnamed

import com.telmelia.R

/**
 * The conversation's "N scheduled messages" banner text (moved out of pending `PaginationContent`):
 * all cancelled, the one message's send time (yours or another member's), or how many (active over
 * total when some are cancelled); [onCancel] opens the list.
 */
fun buildScheduledMessageSummary(
    messages: List<ScheduledMessageEntity>,
    stringProvider: ResourceHelper,
    userId: String?,
    onCancel: () -> Unit,
): ScheduledMessagesInfo {
    val cancelledCount = messages.count { it.cancelledAt != null }
    // All-cancelled is checked first, so a single cancelled message gets the plural text; an empty
    // list also lands here, with quantity 0.
    val message = when {
        cancelledCount == messages.size -> {
            stringProvider.getQuantityString2(emptyArray(), R.plurals.scheduled_messages_cancelled, messages.size)
        }
        messages.size == 1 -> {
            val scheduledMessage = messages.first()
            // A null userId never matches, so the message is always attributed to its member then.
            if (userId != null && userId == scheduledMessage.userId) {
                stringProvider.getFormattedString(
                    R.string.scheduled_messages_will_be_sent_yours,
                    dateWrapper.formatParsedDate(scheduledMessage.sendAt) ?: "",
                )
            } else {
                // The stored row carries no member: the name is left empty.
                val memberName = ""
                stringProvider.getFormattedString(
                    R.string.scheduled_messages_will_be_sent_others,
                    memberName,
                    dateWrapper.formatParsedDate(scheduledMessage.sendAt) ?: "",
                )
            }
        }
        else -> {
            val countText = when {
                // Shows active over total, e.g. 5 messages with 2 cancelled give "3/5".
                cancelledCount > 0 -> "${messages.size - cancelledCount}/${messages.size}"
                else -> messages.size.toString()
            }
            stringProvider.getFormattedString(
                R.string.scheduled_messages_will_be_sent_multiple,
                countText,
            )
        }
    }
    return ScheduledMessagesInfo(message, onCancel, messages.size)
}
