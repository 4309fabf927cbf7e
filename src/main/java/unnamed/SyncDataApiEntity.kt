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
