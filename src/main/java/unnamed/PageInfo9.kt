package unnamed

import com.apollographql.apollo.api.Fragment
import kotlinx.serialization.Serializable

/**
 * Cursors and has-page flags are independent; either cursor may be null.
 */
@Serializable
data class PageInfo9(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
) : Fragment.Data {
    override fun toString(): String =
        "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
}
