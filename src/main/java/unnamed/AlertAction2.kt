package unnamed

import com.telmelia.feature.alert.AlertListViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Where a tapped alert leads: the alert list's navigation actions (AlertListFragment.handleAction). */
interface AlertAction2 : AlertListViewModel.Action

/** An alert that leads to a workspace member. */
interface UserTarget : AlertAction2

/** A note on a contact: the contact ([callId]) and the note ([conversationType]), as AppDeepLinks.contactNoteUri takes them. */
data class OpenCallAction(val callId: String, val conversationType: String) : AlertAction2

/** An internal thread, in AppDeepLinks.internalThread's order: conversation, thread, activity. */
data class OpenNotificationAction(val conversationActivityId: String, val phoneNumberId: String, val conversationType: String) : AlertAction2

/** The alert list asks for a fresh load. */
object RefreshAction : AlertAction2, com.telmelia.featurev2.contactlist.ContactList.Event

/** The process-wide refresh signal that RefreshAction sends. */
object RefreshBus {
    private val signals = MutableSharedFlow<RefreshSignal>(extraBufferCapacity = 1)
    val refreshes = signals.asSharedFlow()

    suspend fun refresh() {
        signals.emit(RefreshSignal)
    }
}

object RefreshSignal

/** An id as its value class prints it. */
fun formatConversationId(id: String): String = ConversationId(id).toString()

fun formatActivityId(id: String): String = ActivityId(id).toString()

fun formatCommentId(id: String): String = CommentId(id).toString()
