/*
 * Apollo fragment data holding only an id string.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class AlertContact(
    @JvmField val id: String
) : Fragment.Data
