/*
 * Apollo subscription payload wrapping one UserCount; toString prints it under the name Data.
 */
package unnamed

import com.apollographql.apollo.api.Subscription

data class OverdueTaskCountChangedData(
    val overdueTaskCountChanged: UserCount,
) : Subscription.Data {
    override fun toString() = "Data(overdueTaskCountChanged=$overdueTaskCountChanged)"
}
