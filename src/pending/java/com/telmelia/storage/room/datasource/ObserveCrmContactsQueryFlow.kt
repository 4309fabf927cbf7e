/*
 * Turns a stored query into a flow over the crm contact tables, drops consecutive equal results
 * and forwards mapped values to the caller's collector.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.ObservableQuery
import com.telmelia.storage.room.OpenPhoneDatabase
import dao.ContactQueryFunction
import flows.MappedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import room.ContactUtilsKt

class ObserveCrmContactsQueryFlow(
  private val tableObserver: ObservableQuery,
  private val query: String,
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<Any?>,
    database: OpenPhoneDatabase,
  ) {
    val crmContactDao = database.crmContactDao()
    // Tables whose changes re-run the query
    val tables = arrayOf(
      "crm_contact_email",
      "crm_contact_phone_number",
      "crm_contact_identifier",
      "crm_contact",
    )
    // A table change that leaves the result equal to the previous one emits nothing new.
    val contacts = ContactUtilsKt.createFlow(
      crmContactDao.database,
      true,
      tables,
      ContactQueryFunction(query, crmContactDao, 1),
    ).distinctUntilChanged()
    // emitAll suspends here, so invoke completes only when the flow finishes, fails or is
    // cancelled.
    collector.emitAll(
      MappedFlow(contacts, 7)
    )
  }
}
