/*
 * Holds a typename, an id and an alertComment value, with alertComment exposed as a Java field.
 */
package unnamed

data class Comment1(
    val __typename: String,
    val id: String,
    @JvmField
    val alertComment: AlertComment4
)
