package unnamed

import kotlin.time.Instant

/**
 * Flattened storage form of SyncData, with syncId reduced to its plain string id.
 */
data class SyncDataApiEntity(
  val syncId: String,
  val lastUpdatedAt: Instant?,
  val lastItemId: String
)

/**
 * The stored progress as [SyncData] under the caller's [syncId]: only the key's string is stored,
 * so the key object comes from the caller.
 */
fun SyncDataApiEntity.toSyncData(syncId: NamedValue2): SyncData = SyncData(syncId, lastUpdatedAt, lastItemId)
