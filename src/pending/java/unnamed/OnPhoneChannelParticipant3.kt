package unnamed

data class OnPhoneChannelParticipant3(
    val phoneNumber: PhoneNumber23,
    val phoneChannel: PhoneChannel?
) {
    /**
     * The printed name drops the trailing 3 and shows both fields, phoneChannel possibly null.
     */
    override fun toString(): String =
        "OnPhoneChannelParticipant(phoneNumber=$phoneNumber, phoneChannel=$phoneChannel)"
}
