package unnamed

import com.apollographql.apollo.api.Fragment

internal data class ContactAvatar(
    val id: String,
    val initials: String?,
    val pictureUrl: String?,
    val sourceIconUrl: String?,
) : Fragment.Data
