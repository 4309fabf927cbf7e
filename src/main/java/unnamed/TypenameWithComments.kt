package unnamed

/**
 * An activity thread as TypenameAdapter2 reads it: its __typename and, from the same object, the comment fields
 * (CommentsAdapter's CommentsData).
 */
data class TypenameWithComments(
    @JvmField val typename: String,
    @JvmField val comments: CommentsData,
)
