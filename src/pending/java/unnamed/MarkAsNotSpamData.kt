package unnamed

data class MarkAsNotSpamData(val phoneNumberMarkAsNotSpam: PhoneNumberMarkAsNotSpam): ContactEvent {
    /**
     * Prints under the label Data, not the class name.
     */
    override fun toString(): String = "Data(phoneNumberMarkAsNotSpam=$phoneNumberMarkAsNotSpam)"
}
