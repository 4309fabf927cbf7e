/*
 * Builds a parameterised query for alerts whose id is in the given list, newest created_at first.
 * It binds every id and returns an observable flow over the alert table, mapped and then wrapped.
 */
package com.telmelia.storage.android.datasource

import dao.AlertQueryCallable
import flowmapping.MappedFlow
import metrics.MeasureScope
import util.appendPlaceholders
import util.wrapFlow
import v6.a0_2

class AccountLocalDataSourceImplObserveAlertsFlow(
  val source: AccountLocalDataSourceImpl,
  val ids: List<String>
) {
  operator fun invoke(requestContext: MeasureScope): Any? {
    val alertDao = source.alertDao
    val builder = StringBuilder()
    builder.append("SELECT * FROM alert WHERE id IN (")
    val size = ids.size
    appendPlaceholders(size, builder)
    // The closing parenthesis goes after the placeholders, and the id count goes with the SQL. For
    // example, ids ["a", "b"] give two slots, so the loop binds a at 1 and b at 2.
    val query = a0_2.i(size + 0, builder.append(")ORDER BY created_at DESC").toString())
    // Query arguments are bound starting at index 1
    var index = 1
    for (id in ids) {
      if (id == null) {
        query.m0(index)
      } else {
        query.n(index, id)
      }
      index++
    }
    val tables = arrayOf("alert")
    val flow = androidx.room.a_2.a(alertDao.database, false, tables, AlertQueryCallable(alertDao, query, 0))
    return wrapFlow(MappedFlow(8, flow))
  }
}
