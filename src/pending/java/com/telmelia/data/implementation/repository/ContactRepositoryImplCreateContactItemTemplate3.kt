/*
 * Converts a template response first to its domain form and then to its entity form, and inserts
 * it through the measured local data source under the caller's context.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured
import unnamed.ServiceContext
import unnamed.TemplateResponse
import unnamed.toDomain
import unnamed.toEntity

internal class ContactRepositoryImplCreateContactItemTemplate3(
    val repository: ContactRepositoryImpl,
    val context: ServiceContext
) {
    /**
     * The cast fails unless localDataSource is a ContactLocalDataSourceMeasured.
     */
    suspend operator fun invoke (template: TemplateResponse) {
        (repository.localDataSource as ContactLocalDataSourceMeasured).insertTemplates(context, template.toDomain().toEntity())
    }
}
