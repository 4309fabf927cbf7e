/*
 * Maps a kind number to one function body. Each kind casts its argument to one expected type and
 * returns a derived value, the Unit of a side effect, an inflated view, or a fixed name string.
 * Several kinds ignore the argument and return a constant string.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.semantics.d
import com.telmelia.R
import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.navigation.InboxTaskPagerScreen

class ScreenEventMapper2(private val kind: Int) : (Any?) -> Any? {
    /**
     * An argument of the wrong type fails with a ClassCastException from the cast. Kinds 0, 3, 7
     * and 8 only check the type and return Unit.
     */
    override fun invoke(arguments: Any?): Any? = when (kind) {
        0 -> {
            arguments as ConversationEvent
            Unit
        }
        1 -> {
            arguments as ConversationPicker.Conversation
            arguments.id
        }
        2 -> {
            arguments as ConversationListEntry
            arguments.id
        }
        3 -> {
            arguments as SemanticsReceiver
            Unit
        }
        4 -> {
            arguments as Context
            // A null root with attachToRoot false returns a detached view, so no parent layout
            // params are applied.
            LayoutInflater.from(arguments).inflate(
                R.layout.layout_home_row_title,
                null,
                false
            )
        }
        5 -> "ConversationScreen"
        6 -> {
            arguments as ConversationSearchResultItemViewModel
            arguments.activityIdCopy
        }
        7 -> {
            arguments as Conversation3
            Unit
        }
        8 -> {
            arguments as Conversation3
            Unit
        }
        9 -> {
            arguments as InboxTaskPagerArgs
            InboxTaskPagerScreen(
                arguments.taskId,
                arguments.cursor,
                arguments.position,
                arguments.filter
            )
        }
        10 -> {
            arguments as String
            // Logs the opened task item and carries the string argument in ValueAction(arguments,
            // 1).
            AppLogger.dispatchEvent(
                eventName = "inbox_task_list_item_opened", 
                eventType = AnalyticsEvent.Type.EVENT,
                extras = ValueAction(arguments, 1)
            )
            Unit
        }
        11 -> "ConversationTaskListScreen"
        // Returns the same value as kind 23.
        12 -> "NavigateBack"
        13 -> {
            arguments as Context
            LayoutInflater.from(arguments).inflate(
                R.layout.layout_conversation_toolbar_title,
                null,
                false
            )
        }
        14 -> {
            arguments as PhoneNumberValueWithRelations
            // Formats phoneNumber for display with the shared AppUiUtils.formatter.
            AppUiUtils.formatter.formatForDisplay(arguments.phoneNumber)
        }
        15 -> {
            arguments as ActivityItem
            arguments.id
        }
        16 -> {
            arguments as SemanticsReceiver
            arguments.set(d.h, Unit)
            Unit
        }
        17 -> {
            arguments as Extras
            // Kinds 17 and 18 set the same attribute key and differ only in its value.
            arguments.putAttribute("MessageBlockVariation", "draft_or_rejected")
            Unit
        }
        18 -> {
            arguments as Extras
            arguments.putAttribute("MessageBlockVariation", "submitted")
            Unit
        }
        19 -> "BlockSenderClick"
        20 -> "ClearFlashMessage"
        21 -> "CopyPhoneNumber"
        22 -> "DismissRenameDialog"
        23 -> "NavigateBack"
        24 -> "NavigateToContactDetails"
        25 -> "NavigateToTaskList"
        26 -> "NavigateToUserDetails"
        27 -> "NotSpamClick"
        // Any kind above 28 or below 0 falls to the else branch and yields RenameConversation.
        28 -> "RefreshScreen"
        else -> "RenameConversation"
    }
}
