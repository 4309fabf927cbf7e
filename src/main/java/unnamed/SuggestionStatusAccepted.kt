package unnamed

/** The "accepted" status of a contact suggestion, beside [PendingState] and [DeniedState]. */
object SuggestionStatusAccepted : ContactSuggestionStatus("accepted") {
    override fun toString(): String = "Accepted"
}
