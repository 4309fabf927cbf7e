package unnamed

data class Author(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val alertUser: AlertUser
) {
    override fun toString(): String {
        // typename is printed under the GraphQL field name "__typename".
        return "Author(__typename=" + typename + ", id=" + id + ", alertUser=" + alertUser + ")"
    }
}
