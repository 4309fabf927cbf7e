package unnamed

data class PhoneNumberMarkAsNotSpamData(
    val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpam
) : ContactEvent {
    /**
     * Logs as "Data"; only the wrapped value is shown.
     */
    override fun toString() = "Data(phoneNumberMarkAsNotSpam=$phoneNumberMarkAsNotSpam)"
}
