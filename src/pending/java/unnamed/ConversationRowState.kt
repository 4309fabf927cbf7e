/*
 * Holds the display values for one conversation row: title and subtitle text, colours, icons,
 * avatars, unread and typing indicators, viewers, read and resolved toggle actions, date and
 * status icons. Most optional pieces have a separate visibility flag beside them.
 */
package unnamed

import androidx.annotation.DrawableRes

/**
 * The data class compares field by field. toggleResolvedColor is the only parameter with a
 * default, AppColors.secondaryGreen, and the DrawableRes fields hold drawable resource ids.
 */
internal data class ConversationRowState(
    val id: String,
    val title: CharSequence,
    val subtitle: String,
    val isSubtitleVisible: Boolean,
    val subtitleColorRes: ColorResource,
    val shouldSetFontToMedium: Boolean,
    val shouldHighlightSubtitleDraft: Boolean,
    val isSubtitleIconVisible: Boolean,
    @DrawableRes val subtitleIconRes: Int,
    val subtitleIconColorRes: ColorResource,
    val isAiInProgressIndicatorVisible: Boolean,
    val isAiHandledVisible: Boolean,
    val firstAvatarState: AvatarState,
    val secondAvatarState: AvatarState?,
    val unreadCount: Int,
    val isUnreadCountVisible: Boolean,
    val typingIndicatorTitle: String,
    val isTypingIndicatorVisible: Boolean,
    val viewerStates: ImmutableList<ViewerRowState>,
    val isViewerVisible: Boolean,
    @DrawableRes val toggleReadIcon: Int,
    val toggleReadText: String,
    val toggleReadColor: ColorResource,
    @DrawableRes val toggleResolvedIcon: Int,
    val toggleResolvedText: String,
    val toggleResolvedColor: ColorResource = AppColors.secondaryGreen,
    val date: String,
    val isPinVisible: Boolean,
    val isScheduledMessageIconVisible: Boolean,
    val isSpamIconVisible: Boolean,
    val quoAgentName: String,
    val isDraft: Boolean,
)
