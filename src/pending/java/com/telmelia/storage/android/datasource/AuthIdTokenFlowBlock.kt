package com.telmelia.storage.android.datasource

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.l0_2
import shared.MappedFlowHolder

internal class AuthIdTokenFlowBlock(
    private val owner: AuthenticationLocalDataSourceImpl,
) : () -> Any {

    override fun invoke(): Any {
        // Consecutive equal values are dropped before sharing, and sharing is bound to
        // owner.scope.
        val distinct = MappedFlowHolder(8, owner.dataStore.data).distinctUntilChanged()
        return distinct.shareIn(owner.scope, l0_2.a, 1)
    }
}
