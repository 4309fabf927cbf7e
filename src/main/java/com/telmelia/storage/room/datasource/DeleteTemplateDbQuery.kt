/*
 * Deletes one template by id: invoking the query waits for the owner's current database, then
 * removes the template through the contact DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ContactDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

/**
 * The template id is fixed at construction, so each instance deletes only that template.
 */
internal class DeleteTemplateDbQuery(
    private val owner: ContactLocalDataSourceImpl,
    private val templateId: String,
) {
    suspend operator fun invoke(scope: DbScope) {
        // Suspends until the database state flow emits, taking that first value.
        val database: OpenPhoneDatabase = owner.database.observeState().first()
        // Templates are stored through the contact DAO (the `Template` table).
        val dao: ContactDao = database.contactDao()
        dao.deleteTemplate(templateId)
    }
}
