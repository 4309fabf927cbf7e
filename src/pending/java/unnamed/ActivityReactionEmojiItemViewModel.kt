/*
 * Item model for one reaction emoji, shown with a fixed layout and holding a click callback.
 */
package unnamed

import com.telmelia.R

data class ActivityReactionEmojiItemViewModel(
    val emoji: CharSequence,
    val onClick: (Any?) -> Unit,
) : AbstractEntity() {
    override val layoutRes: Int = R.layout.item_activity_reaction_emoji
    /**
     * Converted once, when the model is built.
     */
    override val displayName: String = emoji.toString()
}
