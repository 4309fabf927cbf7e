/*
 * Pairs a comment id and type name with its alert comment content.
 */
package unnamed

data class AlertComment3(
    val __typename: String,
    val id: String,
    val alertComment: AlertComment4,
) {
    override fun toString(): String =
        "Comment3(__typename=${__typename}, id=$id, alertComment=$alertComment)"
}
