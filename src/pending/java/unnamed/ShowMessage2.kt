/*
 * Message event carrying a single message string.
 */
package unnamed

public data class ShowMessage2(
    public val message: String,
) : MessageEvent
