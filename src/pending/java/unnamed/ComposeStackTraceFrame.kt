/*
 * Identifies a Compose stack-trace frame by its group key and an optional offset within that
 * group. Equality and hashing use only these two values, so frames given different source
 * information still compare equal.
 */
package unnamed

class ComposeStackTraceFrame(
    val groupKey: Int,
    // Accepted but not kept; the frame always reports its source info as null.
    @Suppress("UNUSED_PARAMETER") sourceInformation: SourceInformation?,
    val groupOffset: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false
        if (groupKey != other.groupKey) return false
        return groupOffset == other.groupOffset
    }

    override fun hashCode(): Int {
        // The middle term is always zero. For example, groupKey 7 with offset 2 gives
        // (7*31+0)*31+2 = 6729.
        val result = (groupKey.hashCode() * 31 + 0) * 31
        return result + (groupOffset?.hashCode() ?: 0)
    }

    override fun toString() =
        "ComposeStackTraceFrame(groupKey=$groupKey, sourceInfo=null, groupOffset=$groupOffset)"
}
