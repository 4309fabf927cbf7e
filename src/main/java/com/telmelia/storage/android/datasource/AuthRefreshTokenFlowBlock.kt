/*
 * Maps each DataStore emission to the stored refresh token, or null when the key is absent.
 */
package com.telmelia.storage.android.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shared.AuthPreferenceKeys
import unnamed.RequestContext

class AuthRefreshTokenFlowBlock(
    private val owner: AuthenticationLocalDataSourceImpl,
) : (RequestContext) -> Flow<String?> {

    /**
     * Without distinctUntilChanged, equal tokens repeat when unrelated keys change.
     */
    override fun invoke(it: RequestContext): Flow<String?> =
        owner.dataStore.data.map { preferences -> preferences[AuthPreferenceKeys.REFRESH_TOKEN] }
}
