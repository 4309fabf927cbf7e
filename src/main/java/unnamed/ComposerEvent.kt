package unnamed

import com.telmelia.featurev2.messagecomposer.MessageComposerEvent

/**
 * An event sent from the message composer to its event sink (text change, file removed, suggestion picked, ...).
 */
interface ComposerEvent {
    /** The composer's text became [text] (typed, pasted or deleted). */
    data class TextChanged(val text: String) : ComposerEvent, MessageComposerEvent

    /** The cursor of the composer's text moved to [cursor]. */
    data class SelectionChanged(val cursor: Int) : ComposerEvent, MessageComposerEvent

    /** [mentionable] was picked among the suggestions of the "@query" being typed. */
    data class MentionSelected(val mentionable: OwnerSource) : ComposerEvent, MessageComposerEvent

    /** The screen around the composer is left without a result. */
    data object Reset : ComposerEvent

    /** The user sent the composer's message. */
    data object MessageSent : ComposerEvent
}
