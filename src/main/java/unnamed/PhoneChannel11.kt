package unnamed

data class PhoneChannel11(
    val id: String,
    val name: String,
    val group: GroupSummary,
    val owner: PhoneChannelOwner?,
) {
    /**
     * Prints the class as PhoneChannel, without the numeric suffix in its name.
     */
    override fun toString(): String {
        return "PhoneChannel(id=$id, name=$name, group=$group, owner=$owner)"
    }
}
