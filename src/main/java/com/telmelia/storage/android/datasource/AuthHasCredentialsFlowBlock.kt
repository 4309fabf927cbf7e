/*
 * Maps each emission of the owner's DataStore to whether an access token is stored.
 */
package com.telmelia.storage.android.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shared.AuthPreferenceKeys
import unnamed.RequestContext

class AuthHasCredentialsFlowBlock(
    private val owner: AuthenticationLocalDataSourceImpl,
) : (RequestContext) -> Flow<Boolean> {

    /**
     * Emits on every preference change, so equal booleans may repeat.
     */
    override fun invoke(it: RequestContext): Flow<Boolean> =
        owner.dataStore.data.map { preferences -> preferences[AuthPreferenceKeys.ACCESS_TOKEN] != null }
}
