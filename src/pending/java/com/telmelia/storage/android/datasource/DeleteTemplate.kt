/*
 * Deletes a template by its id, running a DeleteTemplateCallable built on the template DAO through
 * a_2.b against that DAO's database.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import yu.DeleteTemplateCallable
import zu.ContactDaoHolder

suspend fun RequestContext.deleteTemplate(daos: ContactDaoHolder, templateId: String) {
    val templateDao = daos.templateDao
    val callable = DeleteTemplateCallable(17, templateDao, templateId)
    a_2.b(templateDao.database, callable)
}
