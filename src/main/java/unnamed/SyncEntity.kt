package unnamed

/**
 * One row of the `sync` table: how far an incremental sync identified by [id] has got, as the
 * update time and id of the last item it stored. The time stays an unparsed string.
 */
data class SyncEntity(
    val id: String,
    val lastUpdatedAt: String?,
    val lastItemId: String,
)
