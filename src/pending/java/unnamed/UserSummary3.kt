package unnamed

import com.telmelia.graphql.api.type.UserStatus

/**
 * Pairs a user's id and display name with their UserStatus.
 */
data class UserSummary3(
    val id: String,
    val displayName: String,
    val status: UserStatus,
)
