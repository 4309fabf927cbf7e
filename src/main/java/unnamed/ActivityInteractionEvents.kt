package unnamed

/*
 * Where the activity actions sheet was opened from, and the one-time events its view model sends
 * to it (ActivityInteractionViewModel, ActivityInteractionDialog).
 */

/** Where the sheet was opened from (its "origin" argument). */
sealed interface ActivityOrigin

/** "call_list_view": the home screen's call list. */
data object CallListOrigin : ActivityOrigin

/** "conversation": a conversation's activity list. */
data object ConversationOrigin : ActivityOrigin

/** Any other origin (a notification), with the raw value. */
data class NotificationOrigin(val value: String) : ActivityOrigin

/** An event of the activity actions sheet. */
interface ActivityAction

/** Writing to storage was refused (the download): the sheet says so, with the way to the settings. */
data object ShowStoragePermissionDenied : ActivityAction

/** Refresh the activity shown. */
data object Refresh : ActivityAction

/** Open the create-task sheet for the activity, in the conversation's inbox. */
data class OpenCreateTask(
    val initialInboxId: String?,
    val conversationId: String,
    val conversationName: String,
    val activityId: String?,
) : ActivityAction

/** Show the emoji popup (the quick emojis' last button), whose pick is a reaction. */
data object ShowEmojiPopup : ActivityAction
