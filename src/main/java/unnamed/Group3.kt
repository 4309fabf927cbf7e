/*
 * Holds a typed group id with an optional phone-channel-group part, printed as Group.
 */
package unnamed

data class Group3(
    val __typename: String,
    val id: String,
    val onPhoneChannelGroup: OnPhoneChannelGroup?
) {
    override fun toString(): String =
        "Group(__typename=$__typename, id=$id, onPhoneChannelGroup=$onPhoneChannelGroup)"
}
