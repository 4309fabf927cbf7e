package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import cv.RegistrationProfileEntity
import uv.RegistrationProfileModel
import yu.RegistrationProfileDaoImpl
import yu.RegistrationProfileReplaceTask
import zu.RegistrationDaoHolder

// Stores the provided registration profile model in the local database.
class ApiLocalDataSourceImplRefreshRegistrationProfileMeasureAction(
    private val holder: RegistrationDaoHolder,
    private val profile: RegistrationProfileModel,
) : suspend (RequestContext) -> Unit {

    // Packs the model into an entity and runs the replace task against the database.
    override suspend operator fun invoke(requestContext: RequestContext) {
        // Like the other actions, this requires RegistrationProfileDaoImpl, and the cast fails for
        // any other DAO.
        val typedDao = (holder.dao as RegistrationProfileDaoImpl)
        // Model fields are passed by position. The order id, firstSubmittedAt, status, type,
        // assignedPhoneNumberId must match the entity constructor.
        val entity = RegistrationProfileEntity(profile.id, profile.firstSubmittedAt, profile.status, profile.type, profile.assignedPhoneNumberId)
        val replaceTask = RegistrationProfileReplaceTask(2, typedDao, entity)
        a_2.d(typedDao.database, replaceTask)
    }
}
