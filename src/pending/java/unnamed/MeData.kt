package unnamed

import com.apollographql.apollo.api.Query

/**
 * Response data holding me, also usable as a ScopedEventSource.
 */
public data class Data(@JvmField public val me: Me) : Query.Data
