package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map


/**
 * Streams the activities of one relation from the given database, with duplicates removed and the
 * newest event first.
 */
class ObserveActivityQueryFlow(
    // Captured together with the query; not read while building the flow.
    private val databaseProvider: DatabaseProvider,
    private val relationId: String
) {
    /**
     * Pushes the activities for relationId into collector, newest first, with one entry per
     * activity id. The call does not return while the DAO flow stays open.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        // Fixed to ActivityDao::class, so the lookup below always resolves to
        // database.activityDao() and the cast cannot fail here.
        val daoClass: KClass<*> = ActivityDao::class
        // Maps the DAO class to its accessor on the database. A class with no branch throws
        // IllegalArgumentException before anything reaches the collector.
        val dao = when (daoClass) {
            ActivityDao::class ->
                database.activityDao() as ActivityDao
            else -> throw IllegalArgumentException("Not implemented dao mapping for $daoClass")
        }

        // Duplicates are removed before sorting, and distinctBy keeps the first row seen for each
        // activity id. For example, [a at t=1, b at t=3, a at t=2] becomes [a at t=1, b at t=3]
        // and then sorts to [b, a]. The sort is stable, so rows with equal eventTime keep their
        // query order. distinctUntilChanged compares the raw query lists, so an unchanged result
        // is neither deduplicated nor sorted again. emitAll suspends until the DAO flow completes
        // or the caller is cancelled.
        collector.emitAll(
            dao.getActivitiesByRelation(relationId)
                .distinctUntilChanged()
                .map { activityRecordWithExtras ->
                    activityRecordWithExtras
                        .distinctBy { it.activity.id }
                        .sortedByDescending { it.activity.eventTime }
                }
        )
    }
}
