/*
 * Holds one reaction body with its count, whether the viewer has reacted, and the viewer's
 * reaction id if there is one, compared and hashed by value.
 */
package unnamed

class ReactionGroup(
    val body: String,
    val viewerReactionId: String?,
    val count: Int,
    val hasReacted: Boolean
) {
    override fun equals(
        other: Any?
    ): Boolean {
        // Checks body, count, hasReacted and then viewerReactionId, returning false at the first
        // field that differs.
        var equal: Boolean = true
        if (this === other) {
            return equal
        }
        if (other !is ReactionGroup) {
            equal = false
            return equal
        }
        if (body != other.body) {
            equal = false
            return equal
        }
        if (count != other.count) {
            equal = false
            return equal
        }
        if (hasReacted != other.hasReacted) {
            equal = false
            return equal
        }
        if (viewerReactionId != other.viewerReactionId) {
            equal = false
        }
        return equal
    }
    override fun hashCode(): Int {
        val bodyHash: Int = body.hashCode()
        val countHash: Int = count.hashCode()
        val hasReactedHash: Int = hasReacted.hashCode()
        // Folds the fields by 31 in a fixed order, with a null viewerReactionId counting as 0. For
        // example, count 2, hasReacted true (hash 1231) and a null id give ((b*31 + 2)*31 +
        // 1231)*31, where b is the body hash, and Int overflow simply wraps.
        return (if (viewerReactionId != null) viewerReactionId.hashCode() else 0) + (hasReactedHash + (countHash + (bodyHash * 0x1f)) * 0x1f) * 0x1f
    }
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("ReactionGroup(body=")
        sb.append(body)
        sb.append(", count=")
        sb.append(count)
        sb.append(", hasReacted=")
        sb.append(hasReacted)
        sb.append(", viewerReactionId=")
        sb.append(viewerReactionId)
        sb.append(")")
        return sb.toString()
    }
}
