/*
 * Holds a GraphQL owner's typename, id and avatar; toString names it Owner and prints typename as
 * __typename.
 */
package unnamed

public data class Owner2(
    @JvmField public val `typename`: String,
    @JvmField public val id: String,
    @JvmField public val userAvatarWithoutPresence: unnamed.UserAvatarWithoutPresence,
) {
    public override fun toString(): String {
        return "Owner(__typename=${this.typename}, id=${this.id}, userAvatarWithoutPresence=${this.userAvatarWithoutPresence})"
    }
}
