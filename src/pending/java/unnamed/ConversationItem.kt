/*
 * An AssigneeDestination that wraps a conversation picker screen; two items are equal, and hash
 * alike, exactly when their screens are equal.
 */
package unnamed

import com.telmelia.featurev2.conversationpicker.ConversationPickerScreen

class ConversationItem(val screen: ConversationPickerScreen) : AssigneeDestination() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ConversationItem && screen == other.screen
    }

    override fun hashCode(): Int {
        return screen.hashCode()
    }

    override fun toString(): String {
        return "Conversation(screen=$screen)"
    }
}
