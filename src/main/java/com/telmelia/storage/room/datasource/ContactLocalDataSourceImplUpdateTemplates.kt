/*
 * Awaits the first database the provider emits, then passes each template converted by
 * toResultInfo to the template DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.updateTemplates
import kotlinx.coroutines.flow.first
import unnamed.TemplateApiEntity

internal suspend fun ContactLocalDataSourceImpl.updateTemplates(templates: List<TemplateApiEntity>) {
    // first() suspends until the provider emits a database, then stops collecting.
    val db = databaseProvider.observeState().first()
    db.templateDao().updateTemplates(templates.map { it.toResultInfo() })
}
