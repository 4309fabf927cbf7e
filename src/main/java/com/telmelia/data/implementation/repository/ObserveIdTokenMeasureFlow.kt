/*
 * Supplies the ID token flow as a function from request context, read from the repository's
 * concrete local data source.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import repositories.AuthenticationTokenRepositoryImpl
import unnamed.RequestContext

class ObserveIdTokenMeasureFlow(
    private val source: AuthenticationTokenRepositoryImpl,
) : (RequestContext) -> Flow<String?> {
    override fun invoke(context: RequestContext): Flow<String?> {
        // The cast throws ClassCastException if the repository holds another data source
        // implementation.
        val localDataSource = source.localDataSource as AuthenticationLocalDataSourceImpl

        return localDataSource.idTokenFlow.value
    }
}
