package com.telmelia.storage.room.dao

import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient

internal suspend fun ScheduledMessageDao_Impl.replaceScheduledMessagesAction(
    accountId: String,
    messages: List<ScheduledMessageEntity>,
    scheduledMessages: List<ScheduledMessageMediaEntity>,
    pendingMessages: List<ScheduledMessageRecipient>,
) {
  with(DaoSuspendOps) {
    // The three lists go to the messages, their media and their recipients, in this order; named arguments keep them apart.
    replaceScheduledMessages(
      dao = this@replaceScheduledMessagesAction,
      accountId = accountId,
      messages = messages,
      scheduledMessages = scheduledMessages,
      pendingMessages = pendingMessages,
    )
  }
}
