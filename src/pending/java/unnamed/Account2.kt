package unnamed

data class Account2(
    val id: ServiceContext,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val verifiedPhoneNumber: String?,
    val blocked: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val directNumbers: List<DirectNumber4?>,
    val settings: UserSettings
) {

    /**
     * Computed on first access and then cached. Because it is declared outside the constructor, it
     * is left out of equals, hashCode and toString.
     */
    val lazyDisplay by lazy {
        CodeHelpers.nullOrEmptyAndReturns(this, 2)
    }

    override fun toString(): String =
        "Account(id=$id, email=$email, firstName=$firstName, lastName=$lastName, pictureUrl=$pictureUrl, " +
                "verifiedPhoneNumber=$verifiedPhoneNumber, blocked=$blocked, createdAt=$createdAt, " +
                "updatedAt=$updatedAt, directNumbers=$directNumbers, settings=$settings)"

}
