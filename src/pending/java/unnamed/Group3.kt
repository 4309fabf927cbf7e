package unnamed

data class Group3(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val onPhoneChannelGroup: OnPhoneChannelGroup?
) {
    /**
     * The printed name is "Group", not the class name.
     */
    override fun toString(): String =
        "Group(__typename=$__typename, id=$id, onPhoneChannelGroup=$onPhoneChannelGroup)"
}
