/*
 * List entry with the fixed key add_emoji and its layout, holding a click callback.
 */
package unnamed

import com.telmelia.R

data class ActivityReactionAddEmojiItemViewModel(
  val onClick: () -> Unit,
) : AbstractEntity() {
  override val key = "add_emoji"
  override val layoutRes = R.layout.item_activity_reaction_add_emoji
}
