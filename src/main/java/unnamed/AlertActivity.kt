/*
 * Apollo fragment data holding a typename, an id and an optional onMessage event.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

public data class AlertActivity(
    val __typename: String,
    val id: String,
    @JvmField
    val onMessage: OnMessageEvent?,
) : Fragment.Data
