/*
 * Pairs an organization member with an optional presence; toString prints it as
 * MemberWithPresence.
 */
package unnamed

data class MemberWithPresence2(
    val member: OrganizationMember,
    val presence: Presence4?
) {
    override fun toString(): String = "MemberWithPresence(member=$member, presence=$presence)"
}
