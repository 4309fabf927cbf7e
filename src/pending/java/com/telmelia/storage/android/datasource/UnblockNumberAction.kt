/*
 * Removes a number from the stored blocklist by passing it, possibly null, to the DAO's unblock
 * call.
 */
package com.telmelia.storage.android.datasource

import measurement.RequestContext

class UnblockNumberAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val phoneNumber: String?,
) {
    suspend operator fun invoke(requestContext: RequestContext) {
        datasource.blocklistDao.unblock(phoneNumber)
    }
}
