package mappers

import android.content.Context
import com.telmelia.feature.conversation.list.ConversationListItemViewModel
import domain.ConversationDisplaySettings
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.ValueBox

/**
 * The conversation's list row: named as [conversationDisplaySettings] names it, else by the
 * context's "unknown" text. [isSelected] and [isInSelectionMode] are the list's selection (the team
 * tab passes false for both).
 */
fun toActionItem(
    conversation: ConversationEntity,
    context: Context,
    conversationDisplaySettings: ConversationDisplaySettings,
    isSelected: Boolean,
    isInSelectionMode: Boolean,
    onSelect: (ConversationId) -> Unit,
    onLongPress: (ConversationEntity) -> Unit,
): ConversationListItemViewModel = ConversationListItemViewModel(
    conversation,
    conversationDisplaySettings.execute(ValueBox(conversation), null).conversationName.ifBlank { context.getString(com.telmelia.R.string.unknown) },
    isSelected,
    isInSelectionMode,
    onSelect,
    onLongPress,
)
