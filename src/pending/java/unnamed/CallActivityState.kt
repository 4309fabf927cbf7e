/*
 * Holds everything needed to draw one call entry in a conversation, including its direction,
 * sender, icon, texts, avatar, recording, reactions, transcript, summary, footer, thread, labels
 * and highlight flag. The click and long-click callbacks are optional and take a container
 * reference. onHighlightExpired is also optional and sits alongside isHighlighted.
 */
package unnamed

internal data class CallActivityState(
    val itemId: String,
    val isOutgoing: Boolean,
    val sender: ActivitySenderState?,
    val callIcon: CallIcon,
    val title: String,
    val subtitle: String,
    val separation: SeparationState,
    val avatar: ActivityAvatarState,
    val recording: CallRecording?,
    val reactions: ko8<ReactionEmojiWithCountState>,
    val transcript: String?,
    val callSummary: CallSummary?,
    val footer: ActivityFooterState?,
    val thread: CallThread?,
    val timestamp: String?,
    val phoneMenuSelection: String?,
    val labels: ko8<LabelItem>,
    val shownTagMenuId: String?,
    val onClick: ((ConversationItemActionContainerRef) -> Unit)?,
    val onLongClick: ((ConversationItemActionContainerRef) -> Unit)?,
    val isHighlighted: Boolean,
    val onHighlightExpired: (() -> Unit)?
)
