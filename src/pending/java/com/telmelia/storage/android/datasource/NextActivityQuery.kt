package com.telmelia.storage.android.datasource

/**
 * Loads the activity created right after the given one in the same conversation,
 * mapped to its domain form, or null when there is none.
 */
internal class NextActivityQuery(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val activityId: String?,
) {
    /**
     * Mapping runs only when the DAO returns a row; otherwise the result is null.
     */
    fun execute() =
        dataSource.activityDao.getNextActivity(activityId)?.let { com.bumptech.glide.d_2.r0(it) }
}
