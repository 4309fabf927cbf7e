package unnamed

data class UserId2(
    @JvmField val value: String,
) {
    /**
     * toString prints User(id=...) rather than the class name UserId2.
     */
    override fun toString(): String = "User(id=$value)"
}
