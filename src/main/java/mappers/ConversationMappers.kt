package mappers

import android.content.Context
import com.telmelia.feature.conversation.list.ConversationListItemViewModel
import unnamed.ConversationEntity
import unnamed.ConversationId

/**
 * The conversation's list row: named by its stored name, else by its participants' numbers (as
 * stored, comma-separated), else by the context's "unknown" text. [isSelected] and
 * [isInSelectionMode] are the list's selection (the team tab passes false for both).
 */
fun toActionItem(
    conversation: ConversationEntity,
    context: Context,
    isSelected: Boolean,
    isInSelectionMode: Boolean,
    onSelect: (ConversationId) -> Unit,
    onLongPress: (ConversationEntity) -> Unit,
): ConversationListItemViewModel = ConversationListItemViewModel(
    conversation,
    conversation.name?.takeIf { it.isNotBlank() } ?: conversation.phoneNumber?.takeIf { it.isNotBlank() } ?: context.getString(com.telmelia.R.string.unknown),
    isSelected,
    isInSelectionMode,
    onSelect,
    onLongPress,
)
