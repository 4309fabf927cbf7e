/*
 * Title and avatar images for a typing indicator; Empty has a blank title and no avatars.
 */
package unnamed

data class ConversationDetailsTypingIndicatorViewState(
  val title: String,
  val avatarStates: StableList<AvatarViewState.Image>,
) {
  companion object {
    val Empty = ConversationDetailsTypingIndicatorViewState(
      title = "",
      avatarStates = emptyList<AvatarViewState.Image>().toStableList(),
    )
  }
}
