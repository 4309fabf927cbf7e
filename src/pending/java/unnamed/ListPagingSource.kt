/*
 * Pages one GraphQL source in two modes set by the constructor: task ids (kind 1) and one thread's
 * comments (kind 0). The four fields hold different things in each mode, so every method switches
 * on kind before casting them. The query builders turn a page key into a query, and correctPage
 * turns the response into items with neighbouring cursors. A source must only get responses of its
 * own mode, or the casts fail.
 */
package unnamed

import com.telmelia.graphql.pagination.GraphQlPagingSource

class ListPagingSource : GraphQlPagingSource {
    /**
     * In task mode these are the paging inputs; in comment mode it is the thread id that
     * correctPage matches threads against.
     */
    val input: Any
    /**
     * In task mode this is the operation name; in comment mode it is the parent id, sent first in
     * the comment queries.
     */
    val label: String
    val kind: Int
    /**
     * In task mode this is the filter built once from the inputs and cast to Present in the
     * queries; in comment mode it is the operation name.
     */
    val extra: Any

    constructor(input: TaskIdsPagingInputs, repository: Repository) : super(repository) {
        this.kind = 1
        this.input = input
        this.label = "TaskIdsPagingSource"
        this.extra = TaskIdsFilter.from(input)
    }

    constructor(parentId: String, threadId: String, repository: Repository) : super(repository) {
        this.kind = 0
        this.input = threadId
        this.label = parentId
        this.extra = "CommentPagingSource"
    }

    /**
     * A key with a null cursor sends Absent, so the query starts without a cursor.
     */
    override  fun queryPage(pageSize: Int, key: PageCursor2): Any {
        return when (kind) {
            1 -> TaskIdsQuery(
                Absent,
                key.cursor?.let { Present(it) } ?: Absent,
                Absent,
                Present(pageSize),
                extra as Present
            )
            else -> InternalThreadCommentsQuery(
                label,
                Present(pageSize),
                key.cursor?.let { Present(it) } ?: Absent,
                Absent,
                Absent
            )
        }
    }

    /**
     * With no key, task mode falls back to the inputs' initial cursor and comment mode sends
     * Absent; the cursor and page size sit in other argument positions than in queryPage.
     */
    override fun queryPageRemote(pageSize: Int, key: PageCursor2?): Any {
        return when (kind) {
            1 -> TaskIdsQuery(
                key?.cursor?.let { Present(it) } ?: (input as TaskIdsPagingInputs).initialCursor?.let { Present(it) }
                ?: Absent,
                Absent,
                Present(pageSize),
                Absent,
                extra as Present
            )
            else -> InternalThreadCommentsQuery(
                label,
                Absent,
                Absent,
                Present(pageSize),
                key?.cursor?.let { Present(it) } ?: Absent
            )
        }
    }

    override fun getOperationName(): String {
        return when (kind) {
            1 -> label
            else -> extra as String
        }
    }

    override fun formatKey(key: Any): String {
        return when (kind) {
            1 -> (key as TaskIdPageItem).taskId
            else -> (key as CommentData).id
        }
    }

    override suspend fun correctPage(key: PageCursor2, response: ScopedEventSource): Any {
        return when (kind) {
            1 -> {
                val pageInfo = (response as TasksData5).data.tasks
                val tail = pageInfo.pageInfo.fragment
                // Each task edge becomes its id plus its parent's id, which is null when there is
                // no parent.
                val items = pageInfo.edges.map { edge ->
                    val node = edge.node
                    TaskIdPageItem(node.id, node.parent?.id)
                }
                // A cursor is set only when the server reports a page on that side; otherwise null
                // stops paging there.
                ActivityPage(
                    items,
                    if (tail.hasPreviousPage) PageCursor2(tail.startCursor) else null,
                    if (tail.hasNextPage) PageCursor2(tail.endCursor) else null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )
            }
            else -> {
                // An empty page results when there is no data, no thread matches the thread id, or
                // there is neither a comments nor a replies connection.
                val root = (response as CommentsData).data ?: return emptyPage()
                val threadWrapper = root.threads.items.firstOrNull { wrapper ->
                    wrapper.thread.id == input as String
                } ?: return emptyPage()
                val threadData = threadWrapper.thread
                // The comments connection wins; replies are read only when comments is null or has
                // no connection.
                val commentConnection = threadData.comments?.let {
                    if (it.connection != null) {
                        val pageInfo = it.connection.fragment.pageInfo.fragment
                        val nodes = it.connection.fragment.edges.map { edge -> edge.node.comment }
                        CommentsPage(pageInfo, nodes)
                    } else null
                } ?: threadData.replies?.let {
                    if (it.connection != null) {
                        val pageInfo = it.connection.fragment.pageInfo.fragment
                        val nodes = it.connection.fragment.edges.map { edge -> edge.node.comment }
                        CommentsPage(pageInfo, nodes)
                    } else null
                } ?: return emptyPage()
                val pageInfo = commentConnection.pageInfo
                val comments = commentConnection.comments.map { commentNode ->
                    val messageBody = MessageText(commentNode.bodyParts.joinToString("") {
                        if (it == null) "" else it
                    })
                    val author = commentNode.author?.let { userNode ->
                        ComposeComponents3.toUser(userNode.user)
                    }
                    val mentions = commentNode.mentions.map { mentionNode ->
                        val handles = mentionNode.users.map { handleNode ->
                            handleNode?.let { ComposeComponents3.toUser(it.user) }
                        }
                        MentionItem(mentionNode.label, mentionNode.count, mentionNode.selected, handles)
                    }
                    CommentData(commentNode.id, author, messageBody, mentions)
                }
                // The comments are reversed, so the server's next-page cursor takes the first
                // cursor slot, where task mode puts its previous-page cursor.
                ActivityPage(
                    comments.reversed(),
                    if (pageInfo.hasNextPage) PageCursor2(pageInfo.endCursor) else null,
                    if (pageInfo.hasPreviousPage) PageCursor2(pageInfo.startCursor) else null
                )
            }
        }
    }
}
