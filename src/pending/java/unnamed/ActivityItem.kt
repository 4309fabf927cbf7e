package unnamed

import com.telmelia.featurev2.conversation.Conversation.AvatarVisibility
import com.telmelia.featurev2.conversation.Conversation.StackPosition

/**
 * Represents a single activity item in a conversation.
 *
 * @property id The unique ID of the activity item.
 * @property from The sender of the message, if applicable.
 * @property isIncoming Whether the message is incoming or outgoing.
 * @property isSelected Whether the message is selected in the conversation.
 * @property content The content of the message.
 * @property author The author of the message, if applicable.
 * @property accessibilitySenderContext The accessibility sender context of the message, if applicable.
 * @property timestamp The timestamp of the message, if applicable.
 * @property accessibilityTimestamp The accessibility timestamp of the message, if applicable.
 * @property avatarVisibility The visibility of the avatar for the message.
 * @property footer The footer for the message, if applicable.
 * @property stackPosition The stack position of the message.
 * @property timeGroupTimestamp The time group timestamp for the message, if applicable.
 */
data class ActivityItem(
    val id: String,
    val from: ContactInfo?,
    val isIncoming: Boolean,
    val isSelected: Boolean,
    val content: MessageContent,
    val author: String?,
    val accessibilitySenderContext: String?,
    val timestamp: String?,
    val accessibilityTimestamp: String?,
    val avatarVisibility: AvatarVisibility,
    val footer: PersonalStatusFooter?,
    val stackPosition: StackPosition,
    val timeGroupTimestamp: String?,
) {
    /**
     * Prints every property under the label "Activity" rather than the class name. Unlike the
     * generated data-class toString, this string does not pick up new properties on its own, so
     * add each new property here by hand.
     */
    override fun toString(): String =
        "Activity(id=$id, from=$from, isIncoming=$isIncoming, isSelected=$isSelected, content=$content, " +
            "author=$author, accessibilitySenderContext=$accessibilitySenderContext, timestamp=$timestamp, " +
            "accessibilityTimestamp=$accessibilityTimestamp, avatarVisibility=$avatarVisibility, footer=$footer, " +
            "stackPosition=$stackPosition, timeGroupTimestamp=$timeGroupTimestamp)"
}
