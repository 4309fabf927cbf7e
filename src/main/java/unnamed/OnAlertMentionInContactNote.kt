/*
 * Holds an id and a nullable note, exposed to Java as plain fields.
 */
package unnamed

data class OnAlertMentionInContactNote(
    @JvmField val id: String,
    @JvmField val note: ContactNote3?
)
