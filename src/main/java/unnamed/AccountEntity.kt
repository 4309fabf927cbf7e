package unnamed

/** One row of the `Account` table: the signed-in user. blocked keeps NULL apart from false. */
data class AccountEntity(
    @JvmField
    val id: String,
    @JvmField
    val email: String?,
    @JvmField
    val firstName: String?,
    @JvmField
    val lastName: String?,
    @JvmField
    val pictureUrl: String?,
    @JvmField
    val verifiedPhoneNumber: String?,
    @JvmField
    val blocked: Boolean?,
    @JvmField
    val createdAt: String?,
    @JvmField
    val updatedAt: String?
)
