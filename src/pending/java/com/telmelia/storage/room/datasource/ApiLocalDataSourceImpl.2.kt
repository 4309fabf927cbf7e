package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.RegistrationProfileDao

class ApiLocalDataSourceImpl {

    /**
     * Maps the API registration profile into a Room entity and passes it to the DAO refresh inside
     * a measured database query.
     */
    suspend fun refreshRegistrationProfile(
        params: RegistrationProfileApiEntity,
        measuredScope: DbAnalyticScope,
    ) {
        // Waits for the current database, resolves the DAO and runs the refresh as a measured query.
        measureDbQuery<RegistrationProfileDao> { dao ->
            dao.refresh(
                RegistrationProfileEntity(
                    dbId = params.id,
                    registrationProfileId = params.firstSubmittedAt,
                    status = params.status,
                    type = params.type,
                    assignedPhoneNumberId = params.assignedPhoneNumberId
                )
            )
        }
    }
}
