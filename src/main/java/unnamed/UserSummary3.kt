/*
 * Plain user record of id, display name and status, exposed as Java fields.
 */
package unnamed

import com.telmelia.graphql.api.type.UserStatus

data class UserSummary3(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val status: UserStatus,
)
