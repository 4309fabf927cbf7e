/*
 * Groups a batch header with its items and optional raw metadata bytes. Equality, hashing and
 * printing are written by hand so that the byte array is compared, hashed and shown by content.
 */
package unnamed

internal data class BatchData(
    val id: BatchHeader,
    val data: List<Any>,
    val metadata: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatchData) return false
        if (id != other.id) return false
        if (data != other.data) return false
        // Two null arrays count as equal; one null and one non-null never do.
        if (metadata != null) {
            if (other.metadata == null) return false
            if (!metadata.contentEquals(other.metadata)) return false
        } else if (other.metadata != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        // Null metadata adds 0, so hashes agree with equals.
        result = 31 * result + (metadata?.contentHashCode() ?: 0)
        return result
    }

    override fun toString() = "BatchData(id=$id, data=$data, metadata=${metadata.contentToString()})"
}
