/*
 * Holds the state for a notes composer screen: the notes, the message composer's state, a callback
 * that receives events, and an optional flash message and current user id. It implements
 * ChatStateContract through isFullyLoaded. quickReactions is not a constructor argument; it is
 * filled from ReactionEmojis.REACTION_EMOJIS, so every instance shares that list.
 */
package unnamed

class ComposerState(
    val notes: NoteCollection,
    val messageComposerState: MessageComposerState,
    val eventSink: Function1<Any?, Any?>,
    val flashMessage: FlashMessage? = null,
    val currentUserId: String? = null,
    override val isFullyLoaded: Boolean
) : ChatStateContract {
    /**
     * The same list is assigned in every instance, so this field never makes two states differ.
     */
    val quickReactions: List<Any?> = ReactionEmojis.REACTION_EMOJIS
    override fun equals(
        other: Any?
    ): Boolean {
        // The fields are compared in declaration order, with quickReactions and isFullyLoaded
        // last, and the check stops at the first difference.
        var result: Boolean = true
        if (this === other) return true
        if (other !is ComposerState) {
            result = false
            return result
        }
        val composerState = other as ComposerState
        if (notes != composerState.notes) {
            result = false
            return result
        }
        if (messageComposerState != composerState.messageComposerState) {
            result = false
            return result
        }
        // The callback is compared with its own equals, which for an ordinary lambda means the
        // same instance, so rebuilding the sink makes otherwise identical states unequal.
        if (eventSink != composerState.eventSink) {
            result = false
            return result
        }
        if (flashMessage != composerState.flashMessage) {
            result = false
            return result
        }
        if (currentUserId != composerState.currentUserId) {
            result = false
            return result
        }
        if (quickReactions != composerState.quickReactions) {
            result = false
            return result
        }
        if (isFullyLoaded != composerState.isFullyLoaded) {
            result = false
        }
        return result
    }
    override fun hashCode(): Int {
        // notes is hashed through its items and flashMessage through its id, not as whole objects,
        // while equals compares the whole objects.
        val notesHash: Int = notes.items.hashCode()
        val msgComposerStateHash: Int = messageComposerState.hashCode()
        val eventSinkHash: Int = eventSink.hashCode()
        val flashIdHash: Int = if (flashMessage != null) flashMessage.id.hashCode() else 0
        val userIdHash: Int = if (currentUserId != null) currentUserId.hashCode() else 0
        val reactionsHash: Int = quickReactions.hashCode()
        return isFullyLoaded.hashCode() + (reactionsHash + (userIdHash + (flashIdHash + ((eventSinkHash + ((msgComposerStateHash + (notesHash * 0x1f)) * 0x1f)) * 0x1f)) * 0x1f)) * 0x1f
    }
    override fun toString(): String {
        // The printed label is State, not the class name.
        val sb: StringBuilder = StringBuilder("State(notes=")
        sb.append(notes)
        sb.append(", messageComposerState=")
        sb.append(messageComposerState)
        sb.append(", eventSink=")
        sb.append(eventSink)
        sb.append(", flashMessage=")
        sb.append(flashMessage)
        sb.append(", currentUserId=")
        sb.append(currentUserId)
        sb.append(", quickReactions=")
        sb.append(quickReactions)
        sb.append(", isFullyLoaded=")
        sb.append(isFullyLoaded)
        sb.append(")")
        return sb.toString()
    }
}
