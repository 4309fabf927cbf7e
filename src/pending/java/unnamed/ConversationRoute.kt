/*
 * Marks the create-task pickers state that shows a conversation picker screen.
 */
package unnamed

import com.telmelia.featurev2.conversationpicker.ConversationPickerScreen

data class ConversationRoute(val screen: ConversationPickerScreen): CreateTaskPickersState() {
    override fun toString(): String = "Conversation(screen=$screen)"
}
