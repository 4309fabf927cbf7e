package unnamed

/** A workspace member's user id. */
data class MemberId(val value: String)
