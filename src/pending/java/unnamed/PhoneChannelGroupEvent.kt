package unnamed

data class PhoneChannelGroupEvent(
    val id: String,
    val phoneChannel: PhoneChannel?,
) {
    /**
     * toString prints the label OnPhoneChannelGroup, not the class name.
     */
    override fun toString(): String = "OnPhoneChannelGroup(id=$id, phoneChannel=$phoneChannel)"
}
