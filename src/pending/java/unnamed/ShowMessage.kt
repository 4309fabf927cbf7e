package unnamed

/**
 * Chat event that carries the text of a message to show.
 */
public data class ShowMessage(
    public val message: String,
) : ChatEvent
