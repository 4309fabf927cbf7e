/*
 * Holds optional scheduled-messages info and participant-limit text; EMPTY pairs null info with
 * empty text as a starting value.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

data class NewConversationDetailsViewState(
    val scheduledMessagesInfo: ScheduledMessagesInfo?,
    val participantLimitText: AnnotatedString,
) {
    companion object {
        val EMPTY =
            NewConversationDetailsViewState(
                null,
                AnnotatedString(""),
            )
    }
}
