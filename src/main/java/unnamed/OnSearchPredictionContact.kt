package unnamed

/**
 * Both fields may be null, together or one at a time.
 */
data class OnSearchPredictionContact(
    val contact: ContactDetails?,
    val lastCreatedPhoneNumber: String?
)
