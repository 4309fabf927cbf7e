/*
 * Optimistic effect that builds a PhoneChannel4 from the params' id, number and name and passes
 * query a ConversationResult for the task holding it.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ContactsRepository
import unnamed.ConversationResult
import unnamed.DataObjectSerializer
import unnamed.PhoneChannel4
import unnamed.UpdateTaskPhoneChannelParams

internal suspend fun ContactsRepository.updateTaskPhoneChannelOptimisticEffect(params: UpdateTaskPhoneChannelParams, unit: Unit) {
    val phoneChannel = PhoneChannel4(params.phoneNumberId, params.phoneNumber, params.name)
    query(DataObjectSerializer(), params.taskId, ConversationResult(params.taskId, phoneChannel, null, null))
}
