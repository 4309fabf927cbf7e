/*
 * Builds paged GraphQL queries for one channel and turns each response into an ActivityPage,
 * choosing the query, item key and mapping by kind. Forward loads from queryPage use first and
 * after, while queryPageRemote asks for the last items before an optional cursor. correctPage
 * casts the event to the data type of the same kind, so the event must come from a query this
 * instance built or the cast throws. Each page keeps its start cursor only when an earlier page
 * exists and its end cursor only when a later one does.
 */
package unnamed

import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.formatter.DateTimeFormats
import com.telmelia.graphql.pagination.GraphQlPagingSource

/**
 * [GraphQlPagingSource] for a channel's call tags (kind 0), contact fields (kind 1)
 * or picker conversations (any other kind).
 */
internal class ContactPagingSource(
    private val channelId: String,
    client: GraphQlClient,
    private val kind: Int,
) : GraphQlPagingSource(client) {

    /**
     * Set once at construction and returned by getOperationName, so it never changes for an
     * instance.
     */
    private val tag: String = when (kind) {
        1 -> "ContactFieldPagingSource"
        2 -> "ConversationsPagingSource"
        else -> "CallTagPagingSource"
    }

    /**
     * Forward paging asks for pageSize items after the cursor; a PageCursor whose cursor is null
     * passes Absent instead of a value.
     */
    override fun queryPage(pageSize: Int, cursor: PageCursor) = when (kind) {
        0 -> CallTagListQuery(
            channelId = channelId,
            first = QueryArgument.Present(pageSize),
            after = cursor.cursor?.let { QueryArgument.Present(it) } ?: QueryArgument.Absent,
        )
        1 -> ContactFieldsQuery(
            channelId = channelId,
            first = QueryArgument.Present(pageSize),
            after = cursor.cursor?.let { QueryArgument.Present(it) } ?: QueryArgument.Absent,
        )
        else -> ConversationsQuery(
            channelId,
            QueryArgument.Present(pageSize),
            cursor.cursor?.let { QueryArgument.Present(it) } ?: QueryArgument.Absent,
        )
    }

    /**
     * Backward paging asks for the last pageSize items before the cursor; either a null PageCursor
     * or a null cursor inside it gives Absent.
     */
    override fun queryPageRemote(pageSize: Int, cursor: PageCursor?) = when (kind) {
        0 -> CallTagListQuery(
            channelId = channelId,
            last = QueryArgument.Present(pageSize),
            before = cursor?.cursor?.let { QueryArgument.Present(it) } ?: QueryArgument.Absent,
        )
        1 -> ContactFieldsQuery(
            channelId = channelId,
            last = QueryArgument.Present(pageSize),
            before = cursor?.cursor?.let { QueryArgument.Present(it) } ?: QueryArgument.Absent,
        )
        else -> ConversationsQuery(
            channelId,
            QueryArgument.Present(pageSize),
            cursor?.cursor?.let { QueryArgument.Present(it) } ?: QueryArgument.Absent,
        )
    }

    override fun getOperationName(): String = tag

    /**
     * Keys are item ids; the cast follows kind, so an item of another type throws
     * ClassCastException.
     */
    override fun formatKey(item: Any): String = when (kind) {
        0 -> (item as CallTag).id
        1 -> (item as LabeledOption).id
        else -> (item as ConversationPicker.Conversation).id
    }

    /**
     * A missing root is handled per kind: call tags throw with the channel id, while contact
     * fields and conversations yield an empty page.
     */
    override suspend fun correctPage(cursor: PageCursor?, event: ScopedEventSource): ActivityPage? = when (kind) {
        0 -> {
            val c = (event as CallTagListData).root ?: throw Exception("Phone channel not found: $channelId")
            val p = c.callTags
            val pageInfo = p.pageInfo.pageInfoFragment
            // A tag without a color gets an empty string rather than null.
            ActivityPage(
                p.edges.map { CallTag(it.node.id, it.node.name, it.node.color ?: "") },
                PageCursor(pageInfo.startCursor).takeIf { pageInfo.hasPreviousPage },
                PageCursor(pageInfo.endCursor).takeIf { pageInfo.hasNextPage },
                Int.MIN_VALUE,
                Int.MIN_VALUE,
            )
        }
        1 -> {
            val ce = (event as ContactFieldsData).root ?: return GraphQlPagingSource.emptyPage()
            val cc = ce.contactItemsCategorizedFragment
            val pageInfo = cc.pageInfo.pageInfoFragment
            ActivityPage(
                cc.edges.map { item ->
                    val s = item.contactItemFragment
                    // The first non-null field in this order decides the item type, so an item
                    // with both phoneNumber and email becomes a PhoneNumberItem.
                    when {
                        // A missing name becomes an empty string, and the third argument is always
                        // null here.
                        s.phoneNumber != null -> PhoneNumberItem(
                            s.phoneNumber.id,
                            s.phoneNumber.name ?: "",
                            null,
                            s.phoneNumber.value.number,
                            s.phoneNumber.value.extension,
                        )
                        s.email != null -> EmailItem(
                            s.email.id, null, s.email.name ?: "", s.email.value,
                        )
                        s.address != null -> AddressItem(
                            s.address.id, s.address.template?.name, s.address.key, s.address.value,
                        )
                        // A value that does not parse as a double, such as 12a, gives null rather
                        // than failing.
                        s.number != null -> NumberItem(
                            s.number.value?.toDoubleOrNull(), s.number.id, s.number.template?.name, s.number.key,
                        )
                        s.url != null -> UrlItem(
                            s.url.id, s.url.template?.name, s.url.key, s.url.value,
                        )
                        s.entityReference != null -> EntityReferenceItem(
                            s.entityReference.id,
                            s.entityReference.template?.name,
                            s.entityReference.key,
                            s.entityReference.value,
                        )
                        s.date != null -> DateItem(
                            s.date.id,
                            s.date.template?.name,
                            s.date.key,
                            s.date.value,
                            s.date.value?.let {
                                // Converts the value to local time in the system zone and formats
                                // only its date in medium form; a null value skips this and passes
                                // null.
                                DateTimeFormats.formatDateMedium(it.toLocalDateTime(systemTimeZone()).date)
                            },
                        )
                        // A missing checkbox value counts as unchecked.
                        s.checkbox != null -> TemplateCheckboxItem(
                            s.checkbox.id, s.checkbox.template?.name,
                            s.checkbox.key, s.checkbox.value ?: false,
                        )
                        // Keeps the selected options and all template options as separate lists,
                        // each mapped to key and label pairs.
                        s.selector != null -> TemplateSelectorItem(
                            s.selector.id,
                            s.selector.template.name,
                            s.selector.key,
                            s.selector.selectedOptions.map { TemplateSelectorOption(it.key, it.label) },
                            s.selector.template.options.map { TemplateSelectorOption(it.key, it.label) },
                        )
                        else -> {
                            // An unknown item type drops the whole page.
                            reportUnknownType(s.typename, "Unknown ContactItem type: ")
                            // map is inline, so this return leaves correctPage itself with null
                            // instead of skipping one item.
                            return null
                        }
                    }
                },
                PageCursor(pageInfo.startCursor).takeIf { pageInfo.hasPreviousPage },
                PageCursor(pageInfo.endCursor).takeIf { pageInfo.hasNextPage },
                Int.MIN_VALUE,
                Int.MIN_VALUE,
            )
        }
        else -> {
            // A missing root gives an empty list with no cursor in either direction.
            val c = (event as ConversationsData).root ?: return ActivityPage(emptyList(), null, null)
            val conversations = c.conversationPickerConversationsFragment
            val pageInfo = conversations.pageInfo.pageInfoFragment
            // Each edge's conversation becomes a picker entry with both extra arguments left null.
            ActivityPage(
                conversations.edges
                    .map { n -> ComposeActivityPresenter.buildConversationPicker(n.node.conversation, null, null) },
                PageCursor(pageInfo.startCursor).takeIf { pageInfo.hasPreviousPage },
                PageCursor(pageInfo.endCursor).takeIf { pageInfo.hasNextPage },
                Int.MIN_VALUE,
                Int.MIN_VALUE,
            )
        }
    }
}
