/*
 * Records a sync id, optional last update time and last item id.
 */
package unnamed

import kotlin.time.Instant

data class SyncData(
	val syncId: NamedValue2,
	val lastUpdatedAt: Instant?,
	val lastItemId: String,
)
