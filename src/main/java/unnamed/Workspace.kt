/*
 * Identifies a workspace by pairing a user with an organisation's details.
 */
package unnamed

data class Workspace(
    val id: String,
    val userId: String,
    val orgId: String,
    val name: String?,
    val logoUrl: String?,
) {

    /**
     * Derives the id from both parts, e.g. user "u1", org "o9" gives "u1::o9".
     */
    constructor(userId: String, details: WorkspaceDetails) : this(
        id = "$userId::${details.orgId}",
        userId = userId,
        orgId = details.orgId,
        name = details.name,
        logoUrl = details.logoUrl,
    )
}
