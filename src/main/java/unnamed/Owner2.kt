package unnamed

public data class Owner2(
    public val `typename`: String,
    public val id: String,
    public val userAvatarWithoutPresence: unnamed.UserAvatarWithoutPresence,
) {
    /**
     * Label reads "Owner", and typename prints as "__typename".
     */
    public override fun toString(): String {
        return "Owner(__typename=${this.typename}, id=${this.id}, userAvatarWithoutPresence=${this.userAvatarWithoutPresence})"
    }
}
