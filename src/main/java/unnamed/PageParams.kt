package unnamed

/**
 * One page of the team conversations of the direct number [teamId]: [limit] rows after skipping
 * [offset]. [queryId] is the id the page's query selects by, the same [teamId].
 */
data class PageParams(@JvmField val teamId: String, @JvmField val limit: Int, @JvmField val offset: Int) : UseCaseParams {
    @JvmField val queryId: String = teamId
}
