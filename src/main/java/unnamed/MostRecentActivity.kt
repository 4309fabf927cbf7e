/*
 * Holds an activity's GraphQL type name, id, creation instant, direction and optional
 * direct-message part.
 */
package unnamed

import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

data class MostRecentActivity(
    val `__typename`: String,
    val `id`: String,
    val `createdAt`: Instant,
    val direction: ActivityDirection,
    val `onDirectMessage`: OnDirectMessage?,
)
