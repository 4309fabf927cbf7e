/*
 * Keys team conversations by team id, passing a prefixed name to the parent; two keys are equal
 * exactly when their team ids match.
 */
package unnamed

class TeamConversationKey(val teamId: String) : NamedValue2("TEAM_CONVERSATIONS_$teamId") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TeamConversationKey && teamId == other.teamId
    }

    override fun hashCode(): Int {
        return teamId.hashCode()
    }

    override fun toString(): String = "TeamConversation(id=${DirectNumberId(teamId)})"
}
