package unnamed

import com.apollographql.apollo.api.Query

/**
 * Response data holding me, also usable as a Query.Data.
 */
public data class Data(public val me: Me) : Query.Data
