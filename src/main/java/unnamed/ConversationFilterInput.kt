package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional

/**
 * The conversation list's `ConversationFilterInput` (ConversationListQuery's `filter`): its fields
 * are those the input writer (the merged ValueAdapter's mode 15) writes; their order is the order in
 * which the list's paging source (ConversationListPagingSource) passes them: two flags sent only as true, the company
 * filter, the tag filters, and isDone, always sent.
 */
data class ConversationFilterInput(
    @JvmField val isUnread: Optional<Boolean?> = Optional.Absent,
    @JvmField val isUnreplied: Optional<Boolean?> = Optional.Absent,
    @JvmField val contactCompany: Optional<ContactStringFilterInput?> = Optional.Absent,
    @JvmField val contactTags: Optional<List<ContactTagFilterInput>?> = Optional.Absent,
    @JvmField val isDone: Optional<Boolean?> = Optional.Absent,
)

/** The filter's writer under the name ConversationListQuery calls: the merged ValueAdapter's mode 15. */
object GraphqlAdapters {
    @JvmField
    val CONVERSATION_ADAPTER: Adapter<Any?> = ValueAdapter.CONVERSATION_ADAPTER
}
