package unnamed

data class UnknownParticipant(
    val number: PhoneNumber8,
) : AvatarSource {

    /**
     * Runs the display formatter on every construction, before the instance is returned.
     */
    init {
        formatter.formatForDisplay(number)
    }
}
