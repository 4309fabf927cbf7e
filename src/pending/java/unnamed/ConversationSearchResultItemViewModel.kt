/*
 * Builds the display state for one conversation row in search results. The constructor takes
 * services, the conversation, preview info and two event mappers, and init turns them into a
 * single ConversationItemState: a title, a highlighted subtitle, preview styling, a timestamp, an
 * unread badge, participants, and pinned and scheduled flags. That state is computed once in init
 * and never recomputed afterwards. Equality, hashing and toString use only the nine constructor
 * values, and toString formats the activity id.
 */
package unnamed

import android.content.Context
import com.telmelia.R

class ConversationSearchResultItemViewModel(
    val context: Context,
    val resourceProvider: ResourceHelper,
    val getConversationNameUseCase: GetConversationNameUseCase,
    val textToHighlight: String?,

    val conversation: Conversation,
    val activityId: String,
    val previewInfo: ConversationPreviewInfo,

    val onSelected: ScreenEventMapper,
    val onLongPressed: ScreenEventMapper
) : AbstractEntity() {
    /**
     * The layout id is fixed to the single-participant row, and sortOrder returns this same value.
     */
    val layoutRes: Int = R.layout.item_conv_list_one_participant

    val itemState: ConversationItemState
    val activityIdCopy: String

    init {
        activityIdCopy = activityId

        val title = buildConversationTitle(conversation, context, resourceProvider, getConversationNameUseCase)
        val numberOfUnreadMessages = conversation.unreadCount
        // The badge appears for any non-zero count. For example, a count of 3 shows the badge with
        // the text "3", and a count of 0 hides it.
        val shouldShowNumberOfUnreadMessages = numberOfUnreadMessages != 0
        val numberOfUnreadMessagesString = numberOfUnreadMessages.toString()

        val participants = conversation.conversationParticipants

        // A null textToHighlight is passed as an empty string, so highlightText always receives a
        // non-null query.
        val highlightedMessage = SpanHighlighter.highlightText(resourceProvider, previewInfo.subtitle.toString(), textToHighlight ?: "")

        val previewDateTextColor = previewInfo.subtitleColor
        val previewFont = previewInfo.fontRes
        val previewDrawableId = previewInfo.iconRes
        val previewDrawableColor = previewInfo.iconColor

        val timestamp = previewInfo.dateText

        val isPinned = conversation.isPinned
        // The scheduled flag is true as soon as at least one scheduled message exists.
        val isScheduled = conversation.scheduledMessages.any()

        // The arguments are positional, so their order must match ConversationItemState's
        // parameter order. The bubble list is always empty for search results.
        itemState = ConversationItemState(
            title,
            highlightedMessage,
            previewDateTextColor,
            previewDrawableId,
            previewDrawableColor,
            previewFont,
            timestamp,
            shouldShowNumberOfUnreadMessages,
            numberOfUnreadMessagesString,
            participants,
            isPinned,
            isScheduled,
            emptyList<ConversationBubbleViewModel>().toReadOnlyList()
        )
    }

    /**
     * The activity id serves as the display name.
     */
    override val displayName: String
        get() = activityId

    override val sortOrder: Int
        get() = layoutRes

    /**
     * Derived fields (itemState, layoutRes and activityIdCopy) are not compared, because they come
     * from the constructor values that are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationSearchResultItemViewModel) return false
        return context == other.context &&
                resourceProvider == other.resourceProvider &&
                getConversationNameUseCase == other.getConversationNameUseCase &&
                textToHighlight == other.textToHighlight &&
                conversation == other.conversation &&
                activityId == other.activityId &&
                previewInfo == other.previewInfo &&
                onSelected == other.onSelected &&
                onLongPressed == other.onLongPressed
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + resourceProvider.hashCode()
        result = 31 * result + getConversationNameUseCase.hashCode()
        // A null textToHighlight contributes 0 to the hash, which keeps it consistent with equals
        // treating two nulls as equal.
        result = 31 * result + (textToHighlight?.hashCode() ?: 0)
        result = 31 * result + conversation.hashCode()
        result = 31 * result + activityId.hashCode()
        result = 31 * result + previewInfo.hashCode()
        result = 31 * result + onSelected.hashCode()
        result = 31 * result + onLongPressed.hashCode()
        return result
    }

    override fun toString(): String {
        // Only the activity id is formatted for output; every other value uses its own toString.
        val formattedActivityId = activityId.formatAsActivityId()
        return "ConversationSearchResultItemViewModel(context=$context, resourceProvider=$resourceProvider, getConversationNameUseCase=$getConversationNameUseCase, textToHighlight=$textToHighlight, conversation=$conversation, activityId=$formattedActivityId, previewInfo=$previewInfo, onSelected=$onSelected, onLongPressed=$onLongPressed)"
    }
}
