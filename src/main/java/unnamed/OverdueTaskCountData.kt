package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of MyOverdueTaskCount (the query's document
 * `query MyOverdueTaskCount { me { id overdueTaskCount } }`): the signed-in user with the count of their overdue tasks.
 */
data class OverdueTaskCountData(val me: Me) : Query.Data {
  data class Me(val id: String, val overdueTaskCount: Int)
}
