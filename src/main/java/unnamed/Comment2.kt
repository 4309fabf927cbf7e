/*
 * Pairs a comment's type name and id with its alert comment.
 */
package unnamed

public data class Comment2(
    public val __typename: String,
    public val id: String,
    @JvmField
    public val alertComment: AlertComment4
) {
	override fun toString(): String = "Comment(__typename=$__typename, id=$id, alertComment=$alertComment)"
}
