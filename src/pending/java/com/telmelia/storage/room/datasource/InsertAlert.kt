/*
 * Inserts one alert, converted by toRemoteModel, once the database provider's state is available.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.first

suspend fun DbScope.insertAlert(
    roomDatabase: DatabaseProvider,
    alert: AlertApiEntity
) {
    // first() suspends until observeState emits, then uses only that first state.
    roomDatabase.observeState().first().alertDao().insert(alert.toRemoteModel())
}
