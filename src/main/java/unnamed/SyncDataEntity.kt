/*
 * Holds a sync record's id with an optional page token and an optional since instant, with
 * equality and hashing over all three fields.
 */
package unnamed

import kotlin.time.Instant

class StandardSyncDataApiEntity(
    val id: String,
    val pageToken: String?,
    val since: Instant?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StandardSyncDataApiEntity) {
            return false
        }
        return id == other.id && since == other.since && pageToken == other.pageToken
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field adds 0, so a record with neither since nor pageToken hashes to
        // id.hashCode() * 961.
        result = result * 31 + (since?.hashCode() ?: 0)
        result = result * 31 + (pageToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StandardSyncDataApiEntity(id=$id, since=$since, pageToken=$pageToken)"
    }
}
