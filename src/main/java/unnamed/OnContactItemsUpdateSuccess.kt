/*
 * Carries the contact returned after a successful contact items update.
 */
package unnamed

data class OnContactItemsUpdateSuccess(
    val contact: Contact10
)
