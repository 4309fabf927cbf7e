/*
 * Apollo query result data that wraps the current user returned under me.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class CurrentUserData5(val me: CurrentUser) : Query.Data {
    override fun toString(): String {
        return "Data(me=$me)"
    }
}
