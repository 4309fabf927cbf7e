package unnamed

import com.telmelia.models.InputCommandType

/** The conversation screen retries what failed. */
data object RetryCommand

/** The composer offers the input commands ([type] when one is chosen) over [range] of its text. */
data class InsertCommand(val type: InputCommandType?, val range: IntRange)

/** The screen shows the string [messageRes] for a message that could not be sent. */
data class MessageErrorEvent(val messageRes: Int)

/** The full composer opens on the conversation [conversationId] to [phoneNumber] with the typed text and attachments. */
data class OpenComposer(
    val conversationId: String,
    val phoneNumber: String,
    val text: String,
    val attachments: List<Any>,
)

/** The composer's command popup closes (the text at the cursor is no longer a "/" command). */
data object HideInputCommandSelection
