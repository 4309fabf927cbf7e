package unnamed

/**
 * Equality compares only message.
 */
public data class ShowMessage(
    public val message: String,
) : MessageEvent
