/*
 * Holds a nullable contact and a nullable last-created phone number string.
 */
package unnamed

data class OnSearchPredictionContact(
    @JvmField val contact: ContactDetails?,
    @JvmField val lastCreatedPhoneNumber: String?
)
