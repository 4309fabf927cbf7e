/*
 * Immutable GraphQL fragment data for a contact avatar: an id plus optional initials, picture URL
 * and source icon URL.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ContactAvatar(
    @JvmField val id: String,
    @JvmField val initials: String?,
    @JvmField val pictureUrl: String?,
    @JvmField val sourceIconUrl: String?,
) : Fragment.Data
