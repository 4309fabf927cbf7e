/*
 * Link action carrying an id and an optional phone channel id.
 */
package unnamed

data class CopyLink(
    val id: String,
    val phoneChannelId: String?
) : LinkAction
