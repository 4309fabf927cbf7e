/*
 * Waits for the first database emitted by the holder's provider flow, gets the CRM contact DAO
 * from it, then runs the callback as a suspending Room write transaction on that DAO's database.
 */
package com.telmelia.storage.room.datasource

import Af.DatabaseFlow
import Ti.CRMContactDao
import Ti.DeleteAllCrmContactsCallback
import Ui.DatabaseHolder
import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.OpenPhoneDatabase_Impl
import kotlinx.coroutines.flow.first
import uh.LogContext

class DeleteAllCrmContactsQuery(private val roomHolder: DatabaseHolder) {
	
	suspend operator fun invoke(lc: LogContext) {
		val databaseFlow: DatabaseFlow = roomHolder.databaseProvider.databaseFlow()
		// Suspends until the flow emits; if the emitted database is of another type, these casts
		// throw ClassCastException.
		val database = databaseFlow.first() as OpenPhoneDatabase
		val dao = (database as OpenPhoneDatabase_Impl).crmContactDao() as CRMContactDao
		// Write query (not read-only), run inside a transaction
		performSuspending(dao.db, false, true, DeleteAllCrmContactsCallback(2))
	}
}
