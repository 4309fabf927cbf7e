/*
 * Carries a new first name value as an UpdateFirstNameType.
 */
package unnamed

data class UpdateFirstName(
    val value: String,
) : UpdateFirstNameType
