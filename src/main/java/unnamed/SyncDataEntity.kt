package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Where one standard sync stands: the sync [id], the time the next fetch starts from and the page
 * token to continue with. Stored as a [StandardSyncEntity], with [since] as ISO-8601 text.
 */
@OptIn(ExperimentalTime::class)
data class SyncDataEntity(
    val id: String,
    val pageToken: String?,
    val since: Instant?,
)
