package unnamed

/**
 * Participant value with id, display name, initials, optional image URL and an AI agent flag;
 * printed as User, with aiAgent shown as isAiAgent.
 */
data class Participant2(
    val userId: String,
    val displayName: String,
    val initials: String,
    val imageUrl: String?,
    val aiAgent: Boolean
) {
    override fun toString(): String =
        "User(id=$userId, displayName=$displayName, initials=$initials, imageUrl=$imageUrl, isAiAgent=$aiAgent)"
}
