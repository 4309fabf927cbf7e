package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import p8.RegistrationProfileDeleteTask
import yu.RegistrationProfileDaoImpl
import zu.RegistrationDaoHolder

// Deletes the stored registration profile record from Room.
class ApiLocalDataSourceImplDeleteRegistrationProfileMeasureAction(
    private val holder: RegistrationDaoHolder,
) : suspend (RequestContext) -> Unit {

    // Runs the delete task against the database of the cast DAO instance.
    override suspend operator fun invoke(requestContext: RequestContext) {
        // The delete needs the concrete implementation's database. If the holder supplies any
        // other DAO type, this cast throws ClassCastException.
        val dao = (holder.dao as RegistrationProfileDaoImpl)
        val deleteTask = RegistrationProfileDeleteTask(dao, 5)
        a_2.b(dao.database, deleteTask)
    }
}
