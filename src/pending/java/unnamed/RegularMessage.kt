/*
 * A plain conversation message: text with urls plus auto-response and isSonaMessage flags.
 */
package unnamed

data class RegularMessage(
    val value: TextWithUrls,
    val isAutoResponse: Boolean,
    val isSonaMessage: Boolean,
) : ConversationMessage {
    override fun toString(): String =
        "Regular(value=$value, isAutoResponse=$isAutoResponse, isSonaMessage=$isSonaMessage)"
}
