package unnamed

import com.apollographql.apollo.api.Query

/**
 * Wraps ContactFacets2 as a Query.Data; equality and hashing follow contactFacets alone.
 */
data class Data(val contactFacets: ContactFacets2) : Query.Data
