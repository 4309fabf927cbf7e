package com.telmelia.storage.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import unnamed.CallFilter
import unnamed.CallFilterWithItems
import unnamed.CallFiltersLabelEntity

/**
 * The `call_filters` and `call_filters_label` tables: per phone number, which call-list filters
 * and labels are on. Room's implementation is [CallFiltersDao_Impl].
 */
interface CallFiltersDao {
    val database: RoomDatabase

    /** The filter of this phone number with its labels, or null; emits again when either table changes. */
    fun observeCallFilters(phoneNumberId: String): Flow<CallFilterWithItems?>

    /** Stores the filter and makes [labels] the phone number's only labels, in one transaction. */
    suspend fun setCallFilters(callFilter: CallFilter, labels: List<CallFiltersLabelEntity>)

    /** Appends to each list in [map] the label rows of its phoneNumberId key. */
    fun loadFilterItems(connection: SQLiteConnection, map: ArrayMap<String, MutableList<CallFiltersLabelEntity>>)
}
