package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import unnamed.ContactTransactionApiEntity
import unnamed.ServiceContext

class InsertContactsFromQuery(
  private val repository: ContactRepositoryImpl,
  private val query: ServiceContext,
) {
    /**
     * Throws ClassCastException unless the repository's local source is
     * ContactLocalDataSourceImpl; the query is passed as its context.
     */
    suspend operator fun invoke(input: ContactTransactionApiEntity) {
        (repository.localDataSource as ContactLocalDataSourceImpl).insertContacts(query, input)
    }
}
