/*
 * A group with an id, a member count and a phone channel that may be null.
 */
package unnamed

data class OnPhoneChannelGroup(
    val id: String,
    val memberCount: Int,
    val phoneChannel: GroupPhoneChannel?
)
