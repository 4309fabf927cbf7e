package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.TemplateDao
import kotlinx.coroutines.flow.first
import unnamed.MiscUtils
import unnamed.RawInfo

/**
 * Writes one template through the TemplateDao taken from the contact data source's database.
 */
internal class TemplateInsertQuery(
    private val contactDataSource: ContactLocalDataSourceImpl,
) {
    /**
     * Being an operator, an instance is called like a function; the template is converted with
     * MiscUtils.toResultInfo and passed to updateTemplates as a one-element list.
     */
    suspend operator fun invoke(template: RawInfo) {
        // first() suspends until the flow emits, so the update waits for an initialized database;
        // if the flow completes without a value it throws NoSuchElementException instead.
        val database = contactDataSource.database.observeInitializedDatabase().first()
        // Maps the requested DAO type to its database accessor.
        when (TemplateDao::class) {
            // This entry's key is the same class as the fixed subject.
            TemplateDao::class -> database.b0() as TemplateDao
            else -> error("Not implemented dao mapping for ${TemplateDao::class}")
        }.updateTemplates(listOf(MiscUtils.toResultInfo(template)))
    }
}
