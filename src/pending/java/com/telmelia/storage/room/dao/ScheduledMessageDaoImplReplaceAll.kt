package com.telmelia.storage.room.dao

internal suspend fun ScheduledMessageDao_Impl.replaceScheduledMessagesAction(
    accountId: String,
    messages: List<MessageEntity>,
    scheduledMessages: List<ScheduledMessageEntity>,
    pendingMessages: List<MessageEntity>,
) {
  with(DaoSuspendOps) {
    // messages and pendingMessages share a type, and named arguments keep them from being swapped.
    replaceScheduledMessages(
      dao = this@replaceScheduledMessagesAction,
      accountId = accountId,
      messages = messages,
      scheduledMessages = scheduledMessages,
      pendingMessages = pendingMessages,
    )
  }
}
