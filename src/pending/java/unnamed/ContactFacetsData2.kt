package unnamed

import com.apollographql.apollo.api.Query

/**
 * Wraps ContactFacets2 as a ScopedEventSource; equality and hashing follow contactFacets alone.
 */
data class Data(@JvmField val contactFacets: ContactFacets2) : Query.Data
