/*
 * An edit action naming an inbox by id, by name and by an optional symbol.
 */
package unnamed

data class ChangeInbox(
    val inboxId: String,
    val name: String,
    val symbol: String?,
) : EditAction
