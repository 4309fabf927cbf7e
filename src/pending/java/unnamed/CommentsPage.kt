/*
 * One page of comments together with its paging info.
 */
package unnamed

data class CommentsPage(
    val pageInfo: PageInfo,
    val comments: ArrayList<LifeEvent.Comment>,
)
