/*
 * Holds the result of the mark-all-as-opened mutation as one AlertMarkAsOpened value, and its
 * equality, hash and printed Data(...) form all follow that single field.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

class AlertMarkAllAsOpenedData(
    @JvmField val alertMarkAllAsOpened: AlertMarkAsOpened
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AlertMarkAllAsOpenedData) return false
        if(alertMarkAllAsOpened != other.alertMarkAllAsOpened) return false
        return true
    }
    override fun hashCode(): Int = alertMarkAllAsOpened.hashCode()
    override fun toString(): String = "Data(alertMarkAllAsOpened=$alertMarkAllAsOpened)"
}
