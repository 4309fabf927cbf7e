package unnamed

data class OnSystemUser2(
    val id: String,
    val name: String,
    val shortName: String,
    val initials: String,
    val pictureUrl: String?
) {
    /**
     * Logs print the name without the 2 suffix and include pictureUrl even when it is null.
     */
    override fun toString(): String =
        "OnSystemUser(id=$id, name=$name, shortName=$shortName, initials=$initials, pictureUrl=$pictureUrl)"
}
