/*
 * Immutable presence-status display data; the secondary constructor keeps every field at its
 * default except currentPresence.
 */
package unnamed

data class PresenceSection(
    val setStatusIconRes: Int = 0,
    val currentPresence: Int? = null,
    val updatePresenceTo: Int? = null,
    val statusSymbolText: String = "",
    val statusText: String = "",
    val hasStatus: Boolean = false
) {
    /** No status, with [currentPresence]. */
    constructor(currentPresence: Int?) : this(0, currentPresence)
}
