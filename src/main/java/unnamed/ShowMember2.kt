/*
 * An alert action carrying the UserId3 of the member to show.
 */
package unnamed

data class ShowMember2(val userId: UserId3) : AlertAction2 {
    override fun toString(): String = "ShowMember(userId=$userId)"
}
