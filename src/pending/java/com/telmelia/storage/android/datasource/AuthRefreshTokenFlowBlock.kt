package com.telmelia.storage.android.datasource

import shared.MappedFlowHolder
import unnamed.RequestContext

class AuthRefreshTokenFlowBlock(
    private val owner: AuthenticationLocalDataSourceImpl,
) : (RequestContext) -> MappedFlowHolder {

    /**
     * Each call builds a new, unshared wrapper over the data flow.
     */
    override fun invoke(it: RequestContext) =
        MappedFlowHolder(9, owner.dataStore.data)
}
