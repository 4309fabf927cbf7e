/*
 * Holds GraphQL pagination state as a serializable Apollo fragment with nullable cursors. Three
 * properties are exposed to Java as fields, and hasPreviousPage only through its getter.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import kotlinx.serialization.Serializable

@Serializable
data class PageInfo9(
    @JvmField
    val startCursor: String?,
    @JvmField
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    @JvmField
    val hasNextPage: Boolean,
) : Fragment.Data {
    override fun toString(): String =
        "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
}
