package com.telmelia.storage.android.datasource

import unnamed.RequestContext
import model.BlockedNumber
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class SetBlocklistAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val blocklist: List<BlockedNumber>,
) {
    suspend operator fun invoke(requestContext: RequestContext) {
        // Maps each entry to its entity. An empty list still reaches replaceAll.
        datasource.blocklistDao.replaceAll(blocklist.map { it.toEntity() })
    }
}
