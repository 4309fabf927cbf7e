package unnamed

/** One row of `account_direct_number`: a direct number of the account's user in an organization. */
data class AccountDirectNumberEntity(
    val id: String,
    val userId: String,
    val orgId: String,
    val number: String,
    val createdAt: String,
    val updatedAt: String
)
