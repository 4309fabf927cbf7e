/*
 * Apollo fragment data for a user: id, initials, name, optional picture and deleted flag.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class AlertUser(
  val id: String,
  val initials: String,
  val displayName: String,
  val pictureUrl: String?,
  val isDeleted: Boolean,
) : Fragment.Data
