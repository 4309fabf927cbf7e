/*
 * Writes reviewShownDate into the owner's preferences DataStore by applying a
 * ReviewShownDateUpdate through edit, ignoring the DbScope, and returns whatever edit returns.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.edit
import kotlin.time.Instant
import com.telmelia.storage.room.datasource.DbScope

class SetReviewShownDateMeasure constructor(
    private val owner: CommunicationLocalDataSourceImpl,
    private val reviewShownDate: Instant,
) : suspend (DbScope) -> Any? {

    override suspend operator fun invoke(scope: DbScope): Any? {
        return owner.dataStore.edit(ReviewShownDateUpdate(reviewShownDate, null))
    }
}
