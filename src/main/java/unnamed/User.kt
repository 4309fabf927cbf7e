package unnamed

/**
 * The user properties
 *
 * @param id Primary identifier
 * @param name The name of the user
 * @param email The email address of the user
 * @param __typename carries the GraphQL type name sent with the response.
 */
data class User(
    @JvmField public val id: String? = null,
    @JvmField public val name: String? = null,
    @JvmField public val email: String? = null,
    @JvmField public val additionalProperties: Map<String, Any?>,
    val __typename: String? = null,
    val userAvatarWithoutPresence: UserAvatarWithoutPresence? = null,
    val userAvatar: UserAvatar2? = null,
) {
    /**
     * The output is labelled "Usr", not "User".
     */
    override fun toString(): String =
        "Usr(id=$id, name=$name, email=$email, additionalProperties=$additionalProperties)"

    public companion object {
        /**
         * Names of the declared properties other than additionalProperties.
         */
        public val knownFieldNames: Array<String> = arrayOf("id", "name", "email")

    }
}
