package com.telmelia.storage.room.datasource

import unnamed.CallCacheModel
import unnamed.MultiRoleHolder
import unnamed.ServiceContext

class UpdateLeaveReasonAction(
    private val dataSource: CallLocalDataSourceImpl,
    private val messageId: String?,
    private val leaveReason: String?,
) {
    suspend operator fun invoke(scope: ServiceContext) {
        val cache: MultiRoleHolder = dataSource.participantCache
        // If nothing is cached under this id, the leave reason is dropped rather than stored,
        // because no entry is created here.
        val current: CallCacheModel = cache.get(messageId) as CallCacheModel? ?: return
        // Each set bit in the mask keeps that field's current value; only the leave reason is replaced.
        cache.put(messageId, CallCacheModel.copyWithMask(current, null, false, false, null, null, leaveReason, 3583))
    }
}
