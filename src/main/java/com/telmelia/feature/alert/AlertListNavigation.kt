package com.telmelia.feature.alert

import com.telmelia.navigation.deeplink.AppDeepLinks
import unnamed.ShowConversationActivity
import unnamed.ShowConversationActivityThread
import unnamed.UserId

/*
 * The names that AlertListFragment.handleAction's navigation branches call: the deep links of
 * AppDeepLinks, and the ids of the actions in the order the links take them.
 */

internal suspend fun AppDeepLinks.userDetailsUri(userId: UserId): String = userDetails(userId.id)

internal suspend fun AppDeepLinks.contactDetailsUri(contactId: String): String = contactDetails(contactId)

internal fun AppDeepLinks.contactNoteUri(contactId: String, noteId: String): String =
    AppDeepLinks.contactNoteUri(contactId, noteId)

internal suspend fun AppDeepLinks.internalThreadUri(conversationId: String, threadId: String, activityId: String?, action: String?): String =
    internalThread(conversationId, threadId, activityId, action)

internal fun AppDeepLinks.taskDetailUri(activityId: String): String = AppDeepLinks.taskDetailUri(activityId)

internal val ShowConversationActivity.conversationType get() = conversationId
internal val ShowConversationActivity.fromPhoneNumberId get() = activityId

/** A comment's thread: the conversation, the activity the thread hangs on, the comment. */
internal val ShowConversationActivityThread.conversationActivityId get() = conversationId
internal val ShowConversationActivityThread.phoneNumberId get() = activityId
internal val ShowConversationActivityThread.conversationType get() = commentId
