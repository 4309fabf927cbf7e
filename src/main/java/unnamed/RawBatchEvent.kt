/*
 * Wraps two byte arrays and compares and hashes them by content, because arrays otherwise compare
 * and hash by identity.
 */
package unnamed

class RawBatchEvent(val data: ByteArray, val metadata: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass is never equal to this.
        if (javaClass != other?.javaClass) return false

        other as RawBatchEvent

        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        // Combines both content hashes, which keeps hashCode consistent with equals.
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    override fun toString(): String =
        "RawBatchEvent(data=${data.contentToString()}, metadata=${metadata.contentToString()})"

    companion object {
        @JvmField
        val EMPTY = ByteArray(0)
    }
}
