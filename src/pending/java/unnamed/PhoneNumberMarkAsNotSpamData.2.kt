package unnamed

/**
 * Wraps the mark-as-not-spam result so it can be passed as a ContactEvent.
 */
public data class Data(
    public val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpamResult,
) : ContactEvent
