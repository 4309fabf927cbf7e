/*
 * Apollo query data that exposes the current user's groups under me.
 */
package unnamed

import com.apollographql.apollo.api.Query.Data as MeTaskHolder
import unnamed.UserGroups as MeUserGroups

data class CurrentUserData3(
  val me: MeUserGroups,
) : MeTaskHolder {
  override fun toString(): String = "Data(me=$me)"
}
