package unnamed

/** One row of `account_direct_number`: a direct number of the account's user in an organization. */
data class AccountDirectNumberEntity(
    @JvmField
    val id: String,
    @JvmField
    val userId: String,
    @JvmField
    val orgId: String,
    @JvmField
    val number: String,
    @JvmField
    val createdAt: String,
    @JvmField
    val updatedAt: String
)
