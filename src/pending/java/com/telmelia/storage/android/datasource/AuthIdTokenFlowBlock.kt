package com.telmelia.storage.android.datasource

import di.FlowBuilders
import kotlinx.coroutines.flow.l0_2
import shared.MappedFlowHolder

internal class AuthIdTokenFlowBlock(
    private val owner: AuthenticationLocalDataSourceImpl,
) : () -> Any {

    override fun invoke(): Any {
        // Consecutive equal values are dropped before sharing, and sharing is bound to
        // owner.scope.
        val distinct = FlowBuilders.distinctUntilChanged(MappedFlowHolder(8, owner.dataStore.data))
        return FlowBuilders.shareIn(distinct, owner.scope, l0_2.a, 1)
    }
}
