package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.TemplateDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope
import unnamed.MixedActionLambda

/**
 * Holds one template id and runs its delete each time it is invoked.
 */
internal class DeleteTemplateDbQuery(
    private val owner: ContactLocalDataSourceImpl,
    private val templateId: String,
) {
    suspend operator fun invoke(scope: DbScope) {
        // Suspends until the state flow emits a database, then uses that one instance for this
        // delete.
        val database: OpenPhoneDatabase = owner.database.observeState().first()
        val dao: TemplateDao = database.templateDao()
        // Deletes the template in a write transaction
        performSuspending(
            dao.roomDatabase,
            isReadOnly = false,
            inTransaction = true,
            block = MixedActionLambda(templateId, 21),
        )
    }
}
