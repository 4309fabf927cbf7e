/*
 * Wraps the current user's profile as an Apollo query result.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class CurrentUserData(@JvmField val me: MeProfile) : Query.Data {

    override fun toString(): String {
        return "Data(me=$me)"
    }
}
