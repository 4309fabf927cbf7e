/*
 * Carries a contact's new first and last name as an action.
 */
package unnamed

data class ApplyNameEdit(
    val firstName: String,
    val lastName: String,
) : ContactDetailsAction
