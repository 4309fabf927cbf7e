/*
 * Swaps the stored blocklist for the given numbers, each converted to its entity form, in one
 * replaceAll call on the DAO.
 */
package com.telmelia.storage.android.datasource

import measurement.RequestContext
import model.BlockedNumber

class SetBlocklistAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val blocklist: List<BlockedNumber>,
) {
    suspend operator fun invoke(requestContext: RequestContext) {
        datasource.blocklistDao.replaceAll(blocklist.map { it.toEntity() })
    }
}
