/*
 * Query result data holding the current user's profile as a Java-visible field.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class MeData5(
  @JvmField val me: UserProfile3
) : Query.Data
