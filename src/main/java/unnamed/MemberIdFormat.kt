package unnamed

/**
 * How a member id prints inside a member's text: wrapped as the id type, as [UserId3] prints.
 */
object MemberIdFormat {
    fun format(id: String): String = "MemberId(value=$id)"
}
