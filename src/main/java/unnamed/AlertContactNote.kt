/*
 * Apollo fragment data holding a note's id, nullable text entries, author and contact.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class AlertContactNote internal constructor(
    val id: String,
    @JvmField
    val text: List<Text?>,
    @JvmField
    val author: Author,
    val contact: ContactNode3,
) : Fragment.Data
