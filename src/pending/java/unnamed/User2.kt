package unnamed

data class User2(
    val id: String,
    val displayName: String
) {
    override fun toString(): String {
        // Prints "User(" rather than "User2(", with id and displayName.
        return StringUtils.concatFive("User(id=", id, ", displayName=", displayName, ")")
    }
}
