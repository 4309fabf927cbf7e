/*
 * Apollo fragment data that carries an id and a nullable name.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ChatListNameState(
    @JvmField val id: String,
    @JvmField val name: String?,
) : Fragment.Data
