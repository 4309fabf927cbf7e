/*
 * An action whose only data is the id of the phone number it applies to.
 */
package unnamed

data class GoToHours(
    val phoneNumberId: String,
) : Action
