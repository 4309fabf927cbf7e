/*
 * Carries a token, an orgId and a userId and exposes them through UserInfo2, with name returning
 * token and avatarUrl returning orgId.
 */
package unnamed

class RestartAppRequest(
    val token: String,
    val orgId: String,
    override val userId: String
) : UserInfo2 {
    override val name: String
        get() = token
    override val avatarUrl: String
        get() = orgId
    override fun equals(
        other: Any?
    ): Boolean {
        // All three fields must match; the comparison stops at the first mismatch, in the order
        // token, orgId, userId.
        var equal: Boolean = true
        if (this === other) {
            return equal
        }
        if (other !is RestartAppRequest) {
            equal = false
            return equal
        }
        if (token != other.token) {
            equal = false
            return equal
        }
        if (orgId != other.orgId) {
            equal = false
            return equal
        }
        if (userId != other.userId) {
            equal = false
        }
        return equal
    }
    override fun hashCode(): Int {
        val tokenHash: Int = token.hashCode()
        val orgIdHash: Int = orgId.hashCode()
        val userIdHash: Int = userId.hashCode()
        // Computes (token*31 + orgId)*31 + userId on the field hashes, wrapping on Int overflow.
        return userIdHash + (orgIdHash + (tokenHash * 0x1f)) * 0x1f
    }
    override fun toString(): String {
        // The printed label is RestartApp, not the class name, and the token appears in full.
        val sb: StringBuilder = StringBuilder("RestartApp(token=")
        sb.append(token)
        sb.append(", orgId=")
        sb.append(orgId)
        sb.append(", userId=")
        sb.append(userId)
        sb.append(")")
        return sb.toString()
    }
}
