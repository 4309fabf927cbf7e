/*
 * One page of calls and voicemails with its paging information.
 */
package unnamed

data class CallActivitiesPage(
    val calls: ArrayList<Call2>,
    val voicemails: ArrayList<Call3>,
    val pageInfo: PageInfo7
)
