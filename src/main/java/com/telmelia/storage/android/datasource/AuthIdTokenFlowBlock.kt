/*
 * Exposes the stored ID token as a shared flow in the owner's scope.
 */
package com.telmelia.storage.android.datasource

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import shared.AuthPreferenceKeys

internal class AuthIdTokenFlowBlock(
    private val owner: AuthenticationLocalDataSourceImpl,
) : () -> Flow<String?> {

    override fun invoke(): Flow<String?> {
        // Drops repeats when other keys change but the ID token stays equal.
        val distinct = owner.dataStore.data.map { preferences -> preferences[AuthPreferenceKeys.ID_TOKEN] }.distinctUntilChanged()
        // Eagerly starts collecting at once; a replay of 1 gives late subscribers the latest
        // token, possibly null.
        return distinct.shareIn(owner.scope, SharingStarted.Eagerly, 1)
    }
}
