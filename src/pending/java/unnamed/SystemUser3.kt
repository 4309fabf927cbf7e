/*
 * A value record of a system user with its GraphQL __typename, id, short name and avatar.
 */
package unnamed

data class SystemUser(
    val __typename: String,
    val id: String,
    val shortName: String,
    val systemUserAvatar: SystemUserAvatar
)
