/*
 * Phone channel value with an id, a name, a group summary and an optional owner, which toString
 * labels PhoneChannel.
 */
package unnamed

data class PhoneChannel11(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val group: GroupSummary,
    @JvmField val owner: PhoneChannelOwner?,
) {
    override fun toString(): String {
        return "PhoneChannel(id=$id, name=$name, group=$group, owner=$owner)"
    }
}
