/*
 * Saves an account entity through the repository's local data source, passing along the service
 * context captured at construction.
 */
package com.telmelia.data.implementation.repository

import unnamed.AccountEntity
import unnamed.ServiceContext

internal class SaveAccountStoreLambda(
    private val repository: AccountRepositoryImpl,
    private val context: ServiceContext,
) {

    suspend operator fun invoke(request: AccountEntity) {
        repository.localDataSource.insertAccount(context, request)
    }
}
