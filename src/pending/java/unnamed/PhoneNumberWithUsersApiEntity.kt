/*
 * Pairs one phone number entity with the users attached to it. It relies on data class equality
 * and prints both parts.
 */
package unnamed

data class PhoneNumberWithUsersApiEntity(
    val phoneNumberEntity: PhoneNumberApiEntity,
    val users: List<UserApiEntity>
) {
    override fun toString(): String {
        return "PhoneNumberWithUsersApiEntity(" +
            "phoneNumberEntity=" + phoneNumberEntity + ", " +
            "users=" + users + ")"
    }
}
