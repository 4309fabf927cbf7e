/*
 * A ChatEvent subtype carrying a single DiagnosticsEvent.
 */
package unnamed

public data class AppendEvent(
    public val `event`: unnamed.DiagnosticsEvent,
) : unnamed.ChatEvent()
