/*
 * Suspend extension that forwards the receiver DAO and the template list to
 * DaoSuspendOps.updateTemplates.
 */
package com.telmelia.storage.room.dao

import unnamed.TemplateEntity

internal suspend fun TemplateDao_Impl.updateTemplatesAction(templates: ArrayList<TemplateEntity>) {
  with(DaoSuspendOps) {
    updateTemplates(dao = this@updateTemplatesAction, templates = templates)
  }
}
