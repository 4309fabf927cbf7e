package com.telmelia.storage.room.dao

import unnamed.TemplateEntity

/** The name the transaction body's receiver is written under: the DAO class itself. */
typealias TemplateDao_Impl = TemplateDao

/**
 * [TemplateDao.updateTemplates] for a list: stores these templates in one transaction, replacing
 * the stored rows of the same ids.
 */
suspend fun TemplateDao.updateTemplates(templates: List<TemplateEntity>) {
    updateTemplates(ArrayList(templates))
}
