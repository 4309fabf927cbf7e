/*
 * Implements UserInfo2 from three strings; name returns token and avatarUrl returns orgId.
 */
package unnamed

public data class LaunchMain(
    public val token: String,
    public val orgId: String,
    public override val userId: String,
) : UserInfo2 {
    public override val name: String
        get() = token

    public override val avatarUrl: String
        get() = orgId
}
