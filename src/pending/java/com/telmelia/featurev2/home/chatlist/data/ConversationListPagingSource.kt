/*
 * Pages through one phone channel's conversations with ConversationListQuery. The filter state is
 * turned into a single ConversationFilters value, and the append, prepend and range requests all
 * reuse it. Each response goes through onSuccess, which builds an ActivityPage of converted
 * conversations plus previous and next cursors taken from the server's pageInfo. Item ids double
 * as cursors, so a reload can be anchored on a visible conversation with an "around" request.
 */
package com.telmelia.featurev2.home.chatlist.data

import com.telmelia.featurev2.home.chatlist.ChatList
import kotlin.time.Clock
import unnamed.ActivityPage
import unnamed.Absent
import unnamed.ContactStringFilterInput
import unnamed.ContactTagFilterInput
import unnamed.Conversation13
import unnamed.ConversationListData
import unnamed.ConversationListQuery
import unnamed.GraphQlClient
import unnamed.Inputs2
import unnamed.PageCursor2
import unnamed.PagingSourceBase
import unnamed.Present
import unnamed.ScopedEventSource
import unnamed.TemplateTag
import unnamed.FiltersState
import unnamed.ConversationFilters
import unnamed.ConversationDoneFilter
import unnamed.ConversationPinnedFilter

internal class ConversationListPagingSource(
    private val request: Inputs2,
    clock: Clock.System,
    apolloClient: GraphQlClient,
) : PagingSourceBase(apolloClient) {

    private val clock: Clock = clock

    override val logTag = "ConversationListPagingSource"

    /**
     * Built once at construction, so a change to the filter state needs a new paging source to
     * take effect.
     */
    private val filters: ConversationFilters = request.filtersState.run { buildConversationFilters() }

    override suspend fun loadPage(
        cursor: PageCursor2,
        data: ScopedEventSource
    ): ActivityPage = onSuccess(cursor, data as ConversationListData)

    override fun getItemId(item: Any) = (item as Conversation13).id

    /**
     * The conversation id becomes the cursor key, which createRangeRequest later sends as
     * "around".
     */
    override fun toLoadParams(item: Any) = (item as Conversation13).let { PageCursor2(it.id) }

    override fun createAppendRequest(loadSize: Int, cursor: PageCursor2) =
        ConversationListQuery(
            phoneChannelId = request.phoneChannelId,
            first = Present(loadSize),
            after = cursor.key.let { if (it == null) Absent else Present(it) },
            filters = Present(filters)
        )

    override fun createPrependRequest(loadSize: Int, cursor: PageCursor2?) =
        ConversationListQuery(
            phoneChannelId = request.phoneChannelId,
            last = Present(loadSize),
            before = cursor?.key.let { if (it == null) Absent else Present(it) },
            filters = Present(filters)
        )

    /**
     * Fetches firstSize items after and lastSize items before the anchor key, with "after" and
     * "before" left Absent.
     */
    override fun createRangeRequest(firstSize: Int, lastSize: Int, cursor: PageCursor2) =
        ConversationListQuery(
            phoneChannelId = request.phoneChannelId,
            first = Present(firstSize),
            after = Absent,
            last = Present(lastSize),
            before = Absent,
            around = Present(cursor.key),
            filters = Present(filters)
        )

    private fun FiltersState.buildConversationFilters(): ConversationFilters {
        // An empty result becomes null, so the string filter is sent as Absent rather than as an
        // empty list.
        val values = firstFilterValues().takeIf { it.isNotEmpty() }
        // Template tags with no selected tags are dropped, and if none remain the tag filter is
        // Absent.
        val tags = appliedFilters.filterIsInstance<TemplateTag>()
            .filter { it.tags.isNotEmpty() }
            .map { ContactTagFilterInput(it.templateKey, it.tags) }
        return ConversationFilters(
            if (appliedFilters.contains(ConversationDoneFilter)) Present(true) else Absent,
            if (appliedFilters.contains(ConversationPinnedFilter)) Present(true) else Absent,
            values?.let { Present(ContactStringFilterInput(it)) } ?: Absent,
            if (tags.isEmpty()) Absent else Present(tags),
            Present(conversationStateFilter == ChatList.ConversationState.Done)
        )
    }

    private suspend fun onSuccess(cursor: PageCursor2, data: ConversationListData): ActivityPage {
        // A missing phone channel throws, which fails the page load instead of returning an empty
        // page.
        val phoneChannel = data.phoneChannel ?: throw Exception("Phone channel not found: ${request.phoneChannelId}")
        val conv = phoneChannel.conversations
        val pageInfo = conv.pageInfo.pageInfoFragment
        return ActivityPage(
            conv.edges
                .mapNotNull { edge ->
                    edge.node.toConversation(
                        clock,
                        request.phoneChannelId,
                        data.user.id,
                        request.filtersState.conversationStateFilter == ChatList.ConversationState.Done,
                        request.extended
                    )
                },
            if (pageInfo.hasPreviousPage) PageCursor2(pageInfo.startCursor) else null,
            if (pageInfo.hasNextPage) PageCursor2(pageInfo.endCursor) else null
        )
    }
}
