/*
 * Returns an observable flow of every blocked number, oldest first. It runs one fixed query with
 * no bound arguments through the blocklist DAO over the blockedNumber table, then maps and wraps
 * the result.
 */
package com.telmelia.storage.android.datasource

import callable.QueryCallable
import flowmapping.MappedFlow
import metrics.MeasureScope
import util.wrapFlow
import v6.a0_2

class AccountLocalDataSourceImplObserveBlocklistFlow(
  val source: AccountLocalDataSourceImpl
) {
  operator fun invoke(requestContext: MeasureScope): Any? {
    val blocklistDao = source.blocklistDao
    // Columns are listed one by one, so a column added to blockedNumber is not selected unless it
    // is added to this string.
    val query = a0_2.i(
      0,
      "SELECT `blockedNumber`.`id` AS `id`, `blockedNumber`.`phoneNumber` AS `phoneNumber`, `blockedNumber`.`userId` AS `userId`, `blockedNumber`.`createdAt` AS `createdAt`, `blockedNumber`.`updatedAt` AS `updatedAt` FROM blockedNumber ORDER BY createdAt ASC"
    )
    val tables = arrayOf("blockedNumber")
    val flow = androidx.room.a_2.a(blocklistDao.database, false, tables, QueryCallable(17, blocklistDao, query))
    return wrapFlow(MappedFlow(9, flow))
  }
}
