package unnamed

data class UnknownParticipant(
    val number: PhoneNumberValue,
) : AvatarSource {

    /**
     * Runs the display formatter on every construction, before the instance is returned.
     */
    init {
        formatter.formatForDisplay(number)
    }
}
