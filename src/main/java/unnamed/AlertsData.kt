package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of Alerts (the query's document, `me { id userGroups {
 * group { id } } } alerts(...) { pageInfo { ... } nodes { ... } }`, as AlertsDataAdapter reads it): the signed-in user,
 * the build's UserGroups (id and its user groups, each a UserGroup as GroupAdapter3 reads it), and the page of alerts,
 * the Alerts that ConnectionAdapter2 reads.
 */
data class AlertsData(
    @JvmField val me: UserGroups,
    @JvmField val alerts: Alerts,
) : Query.Data {
    override fun toString(): String = "Data(me=$me, alerts=$alerts)"
}
