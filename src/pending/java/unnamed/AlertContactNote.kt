package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The internal constructor limits creation to this module, and text entries may be null.
 */
data class AlertContactNote internal constructor(
    @JvmField val id: String,
    @JvmField val text: List<OnStringField?>,
    @JvmField val author: FromAuthor,
    @JvmField val contact: ContactNode3,
) : Fragment.Data
