/*
 * A serializable paging request that names an optional cursor and how many items to fetch before
 * and after it, compared and hashed on all three values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Paging(
    val cursorId: String?,
    val numBefore: Int?,
    val numAfter: Int?,
) {
    /**
     * The two-argument form leaves numAfter null, so Paging("c", 20) equals Paging("c", 20, null).
     */
    constructor(cursorId: String?, numBefore: Int?) : this(cursorId, numBefore, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Paging) return false

        if (cursorId != other.cursorId) return false
        if (numBefore != other.numBefore) return false
        if (numAfter != other.numAfter) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field is nullable and a null adds 0, so a Paging whose fields are all null hashes
        // to 0.
        var result = cursorId?.hashCode() ?: 0
        result = 31 * result + (numBefore?.hashCode() ?: 0)
        result = 31 * result + (numAfter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Paging(cursorId=$cursorId, numBefore=$numBefore, numAfter=$numAfter)"
    }
}
