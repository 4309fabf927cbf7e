package unnamed

data class PhoneChannel12(
    val id: String,
    val symbol: String?,
    val name: String,
    val group: GroupSummary2,
    val owner: ChannelOwner?
) {
    override fun toString(): String {
        // The label drops the numeric suffix, so logs read "PhoneChannel".
        return "PhoneChannel(id=$id, symbol=$symbol, name=$name, group=$group, owner=$owner)"
    }
}
