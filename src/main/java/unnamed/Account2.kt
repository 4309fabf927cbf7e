/*
 * Holds one account's profile fields, status, timestamps, direct numbers and settings as an
 * immutable value.
 */
package unnamed

data class Account2(
    val id: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val verifiedPhoneNumber: String?,
    val blocked: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val directNumbers: List<DirectNumber2?>,
    val settings: UserSettings
) {

    /**
     * Prints the type name as Account rather than Account2, and lists every field in constructor
     * order, including null ones.
     */
    override fun toString(): String =
        "Account(id=$id, email=$email, firstName=$firstName, lastName=$lastName, pictureUrl=$pictureUrl, " +
                "verifiedPhoneNumber=$verifiedPhoneNumber, blocked=$blocked, createdAt=$createdAt, " +
                "updatedAt=$updatedAt, directNumbers=$directNumbers, settings=$settings)"

}
