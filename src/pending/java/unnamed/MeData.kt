package unnamed

/**
 * Response data holding me, also usable as a ScopedEventSource.
 */
public data class Data(public val me: Me) : ScopedEventSource
