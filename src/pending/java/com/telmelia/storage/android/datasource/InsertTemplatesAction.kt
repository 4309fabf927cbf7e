/*
 * Converts one ContactTemplate with com.bumptech.glide.d_2.x0 and turns that result into a list
 * with ContactMapper.toList. It passes the list to androidx.room.a_2.b on the template DAO's
 * database inside a DeleteTemplateCallable tagged 16.
 */
package com.telmelia.storage.android.datasource

import dao.DeleteTemplateCallable
import holder.ContactDaoHolder
import mapper.ContactMapper
import model.ContactTemplate
import request.RequestContext

internal object InsertTemplatesAction {
    suspend fun insertTemplatesAction(requestContext: RequestContext, contactDaoHolder: ContactDaoHolder, template: ContactTemplate) {
        val templateDao = contactDaoHolder.templateDao
        val dbItem = com.bumptech.glide.d_2.x0(template)
        val stItem = ContactMapper.toList(dbItem)
        androidx.room.a_2.b(templateDao.database, DeleteTemplateCallable(16, templateDao, stItem))
    }
}
