/*
 * Converts each toll-free number registration into a Room entity and passes the whole list to the
 * registration DAO's refresh in a single call.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope
import unnamed.TollFreeNumberRegistration
import unnamed.TollFreeRegistrationEntity

suspend fun DbScope.refreshTollFreeNumberRegistrationsDbQuery(
    repository: ApiLocalDataSourceImpl,
    registrations: List<TollFreeNumberRegistration>,
) {
    // first() suspends until observeState emits once, then stops collecting, so later database
    // state changes do not rerun this refresh.
    repository.database
        .observeState()
        .first()
        .tollFreeNumberRegistrationDao()
        .refresh(
            registrations.map {
                // Copies fields one to one; an empty input list still calls refresh with an empty
                // list.
                TollFreeRegistrationEntity(
                    id = it.id,
                    registrationStatus = it.registrationStatus,
                    twilioStatus = it.twilioStatus,
                    canMessageCANumbers = it.canMessageCANumbers,
                    canMessageUSNumbers = it.canMessageUSNumbers,
                )
            },
        )
}
