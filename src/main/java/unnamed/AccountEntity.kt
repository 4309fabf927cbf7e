package unnamed

/** One row of the `Account` table: the signed-in user. blocked keeps NULL apart from false. */
data class AccountEntity(
    val id: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val verifiedPhoneNumber: String?,
    val blocked: Boolean?,
    val createdAt: String?,
    val updatedAt: String?
)
