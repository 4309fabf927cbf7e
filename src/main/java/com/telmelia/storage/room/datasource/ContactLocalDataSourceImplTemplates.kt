package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import unnamed.TemplateApiEntity
import unnamed.TemplateEntity
import unnamed.TemplateOption3

/** The database provider, under the name [updateTemplates] reads. */
internal val ContactLocalDataSourceImpl.databaseProvider: DatabaseProvider
    get() = database

/**
 * The stored row of a template from the server: null options stay null, null option entries are
 * dropped (as ContactDao stores a template).
 */
fun TemplateApiEntity.toResultInfo(): TemplateEntity = TemplateEntity(
    id,
    clientId,
    createdAt,
    updatedAt,
    key,
    name,
    options?.filterNotNull()?.map { TemplateOption3(it.name, it.colorHexCode) },
    order,
    orgId,
    type,
)
