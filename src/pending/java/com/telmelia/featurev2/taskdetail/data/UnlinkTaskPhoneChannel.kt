/*
 * Optimistic effect that passes query a ConversationResult keyed by the task id, with its phone
 * channel and remaining fields null.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ContactsRepository
import unnamed.ConversationResult
import unnamed.DataObjectSerializer
import unnamed.TaskParams2

internal suspend fun ContactsRepository.unlinkTaskPhoneChannelOptimisticEffect(params: TaskParams2, unit: Unit) {
    query(DataObjectSerializer(), params.taskId, ConversationResult(params.taskId, null, null, null))
}
