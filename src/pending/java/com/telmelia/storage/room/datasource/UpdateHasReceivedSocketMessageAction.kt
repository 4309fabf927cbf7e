package com.telmelia.storage.room.datasource

import unnamed.CallCacheModel
import unnamed.MultiRoleHolder
import unnamed.ServiceContext

class UpdateHasReceivedSocketMessageAction(
    private val dataSource: CallLocalDataSourceImpl,
    private val messageId: String?,
) {
    suspend operator fun invoke(scope: ServiceContext) {
        val cache: MultiRoleHolder = dataSource.participantCache
        // With no cached entry for this id, the action returns without writing; it only changes an
        // existing entry and never adds one.
        val current: CallCacheModel = cache.get(messageId) as CallCacheModel? ?: return
        // Each set bit in the mask keeps that field's current value; only the cleared bits take the passed arguments.
        cache.put(messageId, CallCacheModel.copyWithMask(current, null, false, false, null, null, null, 4031))
    }
}
