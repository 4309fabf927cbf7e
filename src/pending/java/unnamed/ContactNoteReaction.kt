/*
 * Serializable notification payload that maps its fields onto the SerializableBase accessors under
 * a fixed type key; the title and trace id are optional.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactNoteReaction(
    val contactId: String,
    val noteId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    override val title: TitleResolutionInfo? = null,
    val pushTraceId: String? = null,
) : SerializableBase {

    /**
     * The same constant key is returned for every instance.
     */
    override fun typeKey() = "OpenPhone_ContactNoteReactions_v1"

    /**
     * The contact, not the note, is the target id.
     */
    override fun targetId() = contactId

    override fun actionKey() = action

    override fun pushNotificationId() = notificationId

    override fun isSilent() = silent

    override fun toString(): String =
        "Reaction(contactId=$contactId, noteId=$noteId, action=$action, notificationId=$notificationId, " +
                "silent=$silent, title=$title, pushTraceId=$pushTraceId)"
}
