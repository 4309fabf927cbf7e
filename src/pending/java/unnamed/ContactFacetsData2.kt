package unnamed

/**
 * Wraps ContactFacets2 as a ScopedEventSource; equality and hashing follow contactFacets alone.
 */
data class Data(val contactFacets: ContactFacets2) : ScopedEventSource
