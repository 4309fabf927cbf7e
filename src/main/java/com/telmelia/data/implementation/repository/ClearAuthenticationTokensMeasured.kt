/*
 * Clears the stored authentication tokens by passing the caller's request context straight to the
 * local data source.
 */
package com.telmelia.data.implementation.repository

import repositories.AuthenticationTokenRepositoryImpl
import unnamed.RequestContext

internal suspend fun AuthenticationTokenRepositoryImpl.clearAuthenticationTokensMeasured(parentContext: RequestContext) {
    localDataSource.clear(parentContext)
}
