/*
 * Builds a query over every row of the template table, passes it with that one table name to
 * a_2.a, and wraps the result for the caller.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import di.FlowBuilders
import v6.SqlQuery
import yu.DeleteTemplateCallable
import zu.ContactDaoHolder
import zu.MeasuredFlow

class ObserveTemplatesMeasured(
  private val contactDaoHolder: ContactDaoHolder,
) : (RequestContext) -> Any? {
  override fun invoke(context: RequestContext): Any? {
    val templateDao = contactDaoHolder.templateDao
    // The SQL has no placeholder, so nothing is bound before the callable is built. The explicit
    // aliases give each result column its bare name.
    val sqliteQuery = SqlQuery.acquire(
      0,
      "SELECT `template`.`id` AS `id`, `template`.`clientId` AS `clientId`, `template`.`createdAt` AS `createdAt`, `template`.`updatedAt` AS `updatedAt`, `template`.`key` AS `key`, `template`.`name` AS `name`, `template`.`options` AS `options`, `template`.`order` AS `order`, `template`.`orgId` AS `orgId`, `template`.`type` AS `type` FROM template"
    )
    val tables = arrayOf("template")
    val callable = DeleteTemplateCallable(18, templateDao, sqliteQuery)
    val flow = a_2.a(templateDao.db, false, tables, callable)
    return FlowBuilders.wrap(MeasuredFlow(9, flow))
  }
}
