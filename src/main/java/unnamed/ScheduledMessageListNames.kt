package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.conversation.LocalAttachmentParcelable
import com.telmelia.feature.permissions.PermissionRequester
import com.telmelia.feature.permissions.PermissionResult
import kotlinx.coroutines.flow.Flow

/*
 * Names that the scheduled message list's view model and dialog call, over the build's classes.
 */

/** The events of the scheduled message list, under the name its view model uses. */
typealias MainMessageUIEvent = EditMessageEvent

/** A screen's trace, under the name its view model uses. */
typealias PerformanceTrace = ServiceContext

/** The log settings of a trace, under the name its view model uses. */
typealias TraceLog = LogConfig

/** A view model's coroutine scope, as the audio state observer takes it. */
typealias CoroutineScopeHolder = ViewModelScope

/** The parameters of a use case that reads one conversation's thread. */
object GetConversationThreadUseCase {
    /** The conversation [conversationId], as one-value use-case parameters. */
    fun Params(conversationId: ConversationId): ValueBox<ConversationId> = ValueBox(conversationId)
}

/** The stored scheduled messages of the conversation in [params]. */
@Suppress("UNCHECKED_CAST")
operator fun ObserveScheduledMessagesUseCase.invoke(params: ValueBox<ConversationId>): Flow<List<ScheduledMessageEntity>> =
    observeWithContext(params, null) as Flow<List<ScheduledMessageEntity>>

/** A bottom sheet dialog that the scheduled message list opens fully expanded. */
open class ExpandableBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)

/** Asks to download the file that the list's view model holds as its pending file. */
data object FileClickEvent : MainMessageUIEvent

/** Asks to open the video at [uri], named [name]. */
data class VisualMediaOpenEvent(val uri: String, val name: String) : MainMessageUIEvent

/** Asks for [permission]; [onGranted] runs once it is granted, else [onDenied]. */
fun FragmentActivity.askPermission(permission: String, onGranted: () -> Unit, onDenied: () -> Unit) {
    PermissionRequester(this).requestPermissions(arrayOf(permission)) { results ->
        if (results.any { it.permission == permission && it.state == PermissionResult.State.GRANTED }) onGranted() else onDenied()
    }
}

/** The list's action to the delete confirmation of the message [id]. */
fun ActionScheduleMessageListToDeleteConfirmation(id: MessageId): ScheduleMessageToDeleteConfirmationAction =
    ScheduleMessageToDeleteConfirmationAction(id.value)

/** The list's action to the send-now confirmation of the message [messageId]. */
fun ScheduleMessageToSendConfirmationAction(messageId: MessageId): ScheduleMessageToSendConfirmationAction =
    ScheduleMessageToSendConfirmationAction(messageId.value)

/** The action to the schedule screen for the scheduled message [messageId]. */
fun ActionGlobalToScheduleMessage(
    messageId: ScheduledMessageId,
    conversationId: String?,
    recipientPhoneNumber: PhoneNumberValueParcelable?,
    body: String?,
    attachments: Array<LocalAttachmentParcelable>?,
): ActionGlobalToScheduleMessage =
    ActionGlobalToScheduleMessage(messageId.value, conversationId, recipientPhoneNumber, body, attachments)
