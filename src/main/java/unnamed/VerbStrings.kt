/*
 * Holds thirteen strings, one per kind of change: created, completed, reopened, due date removed,
 * title or description updates, deletion, and linking or unlinking.
 */
package unnamed

data class VerbStrings(
    val created: String,
    val completed: String,
    val reopened: String,
    val dueDateRemoved: String,
    val titleUpdated: String,
    val descriptionUpdated: String,
    val titleAndDescriptionUpdated: String,
    val updated: String,
    val deleted: String,
    val linkedToConversationActivity: String,
    val linkedToConversation: String,
    val linkedToInbox: String,
    val unlinkedFromConversation: String,
)
