package unnamed

public data class Group10(
    val groupId: String,
    val memberCount: Int
) {
    /**
     * Replaces the generated data-class string. It prints the class as Group and groupId as id.
     */
    override fun toString(): String {
        return "Group(id=$groupId, memberCount=$memberCount)"
    }
}
