/*
 * Adds a suspend extension that takes the database's first emitted state and hands the service and
 * operations to its transaction DAO.
 */
package com.telmelia.storage.room.transaction

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.first
import unnamed.ServiceContext
import unnamed.TransactionQueryExecutor

public suspend fun TransactionQueryExecutor.measureDbQuery(
  service: ServiceContext,
  operations: List<*>,
) {
  // Suspends until the state flow emits, then uses only that first value.
  val db = database.observeState().first()
  // Either cast throws ClassCastException if the runtime type differs.
  val dao = (db as OpenPhoneDatabase).internalTransactionDao() as TransactionProcessorDao
  dao.execute(service, operations)
}
