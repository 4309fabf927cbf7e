package unnamed

data class Organization4(
    @JvmField val id: String,
    @JvmField val users: UserList,
) {
    /**
     * Prints under the label Organization rather than Organization4.
     */
    override fun toString(): String = "Organization(id=$id, users=$users)"
}
