package unnamed

data class UserId2(
    @JvmField val value: String,
) {
    /** The user's `id` (the contact list reads a sharing user's id under this name). */
    val id: String get() = value

    /**
     * toString prints User(id=...) rather than the class name UserId2.
     */
    override fun toString(): String = "User(id=$value)"
}
