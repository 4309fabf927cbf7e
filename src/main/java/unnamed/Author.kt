/*
 * Author record with a type name, an id and an alert user; toString prints typename under the
 * label __typename.
 */
package unnamed

data class Author(
    val typename: String,
    val id: String,
    val alertUser: AlertUser
) {
    override fun toString(): String {
        return "Author(__typename=" + typename + ", id=" + id + ", alertUser=" + alertUser + ")"
    }
}
