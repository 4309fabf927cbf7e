package unnamed

data class PhoneNumberMarkAsNotSpamData(
    val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpam
) : ContactEvent {
    /**
     * Logs as "Data"; only the wrapped value is shown.
     */
    override fun toString() = "Data(phoneNumberMarkAsNotSpam=$phoneNumberMarkAsNotSpam)"
}

/**
 * Wraps the mark-as-not-spam result so it can be passed as a ContactEvent.
 */
public data class Data(
    public val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpamResult,
) : ContactEvent
