/*
 * Turns a LegacyScreen into a deep link Uri and navigates to it. navigateSafely calls toUri and
 * then NavController.navigate inside runCatching, so any exception from either step becomes a
 * false result. Such exceptions include the error() calls for screens without a link and index
 * errors. toUri picks a link string per screen type, either written inline with encoded query
 * values or taken from AppDeepLinks helpers, and parses it once at the end.
 */
package com.telmelia.navigation

import android.net.Uri
import com.telmelia.navigation.deeplink.AppDeepLinks
import androidx.navigation.NavController

/**
 * Navigates to the deep link of [navScreen]; returns false if the screen has no deep link or navigation fails.
 */
suspend fun NavController.navigateSafely(
    deeplink: AppDeepLinks,
    navScreen: LegacyScreen,
): Boolean {
    // Only success matters here; the Unit result of navigate is dropped.
    return runCatching {
        val deeplinkUri = navScreen.toUri(deeplink)
        navigate(deeplinkUri)
    }.isSuccess
}

/**
 * Some branches throw IllegalStateException through error(), so callers other than navigateSafely
 * must expect that exception.
 */
internal suspend fun LegacyScreen.toUri(
    deeplink: AppDeepLinks
): Uri {
    val string: String = when (this) {
        is AlertListScreen -> "quo://alerts"
        is ConversationScreen -> "quo://conversation/$conversationId".let { conversation ->
            when {
                activityId != null && commentId != null -> {
                    "$conversation/activity/$activityId/comment/$commentId"
                }
                activityId != null -> {
                    "$conversation/activity/$activityId"
                }
                else -> conversation
            }
        }
        is NewConversationScreen -> "quo://conversation_new?isDirect=false&text=${Uri.encode(text)}"
            .run {
                // The draft id becomes an extra encoded query parameter only when present;
                // otherwise the base string is kept as is.
                if (draftNewConversationId != null) {
                    "$this&draftNewConversationId=${Uri.encode(draftNewConversationId)}"
                } else {
                    this
                }
            }
        is AccountVerificationScreen -> "quo://account/verification"
        is AttachmentViewerScreen -> {
            // startIndex must be a valid index into attachments, or this throws and navigateSafely
            // returns false.
            with(attachments[startIndex]) {
                // The start item's mimeType alone chooses between the video and image links. For
                // images, only image attachments are kept, their urls are joined by newlines into
                // one encoded value, and position is the start item's index in that filtered list.
                // A missing item gives -1, which is raised to 0. For example, [image A, video B,
                // image C] with startIndex 2 yields urls "A\nC" and position 1.
                if (mimeType.startsWith("video/")) {
                    "quo://video?uri=${Uri.encode(url)}&name=${Uri.encode(name)}"
                } else {
                    "quo://image?urls=${
                        Uri.encode(
                            attachments
                                .filter { it.mimeType.startsWith("image/") }
                                .map { it.url }
                                .joinToString("\n") { it }
                        )
                    }&position=${
                        attachments
                            .filter { it.mimeType.startsWith("image/") }
                            .indexOf(attachments[startIndex])
                            .coerceAtLeast(0)
                    }"
                }
            }
        }
        is ContactListScreen -> "quo://contactList"
        is ContactSearchScreen -> "quo://contactSearch"
        is ContactNewScreen -> deeplink.contactCreate(contactJson, null)
        is ContactDetailScreen -> {
            // The order of checks matters: a null or empty id means creating a contact from
            // contactSeed, and a note id takes precedence over the plain details link.
            when {
                id.isNullOrEmpty() -> deeplink.contactCreate(null, contactSeed)
                !noteId.isNullOrEmpty() -> AppDeepLinks.contactNoteUri(id, noteId)
                else -> deeplink.contactDetails(id)
            }
        }
        is HomeScreen -> "quo://home?selectedTab=${initialTab?.name ?: "CHATS"}"
        is UserDetailScreen -> deeplink.userDetails(userId)
        is CallFlowsListScreen -> "quo://callFlowsList?phoneNumberId=$phoneNumberId"
        is CallTagFilterScreen -> "quo://kmp/call-tag-filter?phoneChannelId=$phoneChannelId"
        is CallDiagnosticsScreen -> error("CallDiagnosticsScreen does not support deep link navigation")
        is DeviceSettingsScreen -> error("DeviceSettingsScreen does not support deep link navigation")
        is BatteryOptimizationPromptScreen -> "quo://application/permissions/battery-optimization"
        is TeamScreen -> "quo://team"
        is InboxTaskListScreen -> error("InboxTaskListScreen does not support deep link navigation")
        is ConversationTaskListScreen -> AppDeepLinks.conversationTaskListUri(conversationId = conversationId, conversationName = conversationName)
        is GlobalTaskListScreen -> error("GlobalTaskListScreen does not support deep link navigation")
        is KeypadScreen -> "quo://keypad"
        is DirectConversationScreen -> when {
            // A present conversationId wins whatever the entryPoint; only a NEW entry without an
            // id gets the new-conversation link.
            conversationId != null -> deeplink.directConversationDetails(conversationId, activityId)
            entryPoint == DirectConversationEntryPoint.NEW -> "quo://kmp/direct-conversation?isNewConversation=true"
            else -> error("DirectConversationScreen(EXISTING) requires conversationId")
        }
        is MessageComposerScreen -> error("MessageComposerScreen does not support deep link navigation")
        is InternalThreadScreen -> deeplink.internalThread(
            conversationId = conversationId,
            threadId = activityId,
            activityId = targetCommentId,
            action = null,
        )
        is GlobalSearchScreen -> deeplink.globalSearchUri()
        is TaskHistoryScreen -> error("TaskHistoryScreen does not support deep link navigation")
        is CreateTaskScreen -> {
            // listOfNotNull drops absent values, so only supplied parameters appear, each
            // URI-encoded.
            val params = listOfNotNull(
                initialInboxId?.let { "initialInboxId=${Uri.encode(it)}" },
                conversation?.conversationId?.let { "conversationId=${Uri.encode(it)}" },
                conversation?.conversationName?.let { "conversationName=${Uri.encode(it)}" },
                conversation?.activityId?.let { "activityId=${Uri.encode(it)}" },
            )
            buildString {
                append("quo://kmp/task-create")
                if (params.isNotEmpty()) {
                    append('?')
                    append(params.joinToString("&"))
                }
            }
        }
        is InboxTaskPagerScreen -> AppDeepLinks.taskListUri(
            path = "task-pager",
            taskId = initialTaskId,
            anchorCursor = anchorCursor,
            anchorPosition = anchorPosition,
            filter = filter,
        )
        is GlobalTaskPagerScreen -> AppDeepLinks.taskListUri(
            path = "global-task-pager",
            taskId = initialTaskId,
            anchorCursor = anchorCursor,
            anchorPosition = anchorPosition,
            filter = filter,
        )
        is InboxTaskDetailScreen -> AppDeepLinks.taskDetailUri(taskId)
    }
    // Every branch yields a String, so parsing happens once here.
    return Uri.parse(string)
}
