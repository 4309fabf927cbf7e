/*
 * Converts each Template with d_2.x0 and gives the resulting list, with the template DAO, to a
 * RegistrationProfileReplaceTask passed to a_2.d with the DAO's database. An empty list is still
 * passed on.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import bw.Template
import com.bumptech.glide.d_2
import yu.RegistrationProfileReplaceTask
import zu.ContactDaoHolder

class UpdateTemplatesMeasured(
  private val contactDaoHolder: ContactDaoHolder,
  private val templates: List<Template>
) {
  suspend operator fun invoke(context: RequestContext) {
    val templateDao = contactDaoHolder.templateDao
    val entities = templates.map { d_2.x0(it) }
    a_2.d(templateDao.db, RegistrationProfileReplaceTask(3, templateDao, entities))
  }
}
