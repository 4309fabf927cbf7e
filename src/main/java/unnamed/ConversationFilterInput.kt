package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The conversation list's `ConversationFilterInput` (ConversationListQuery's `filter`), which stood nowhere: its fields
 * are those the first commit's input writer (the merged ValueAdapter's mode 15) writes; their order is the order in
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

/**
 * The input writers under the names the first commit's ConversationListQuery calls: `CONVERSATION_ADAPTER`, the
 * filter's writer (the merged ValueAdapter's mode 15), and the tag filter's writer that mode 15 names
 * (`InputObjectAdapter.CONTACT_TAG_ADAPTER`), written from the merged PolymorphicAdapter's case 11 (templateKey, values,
 * operator IS_ONE_OF).
 */
object GraphqlAdapters {
    @JvmField
    val CONVERSATION_ADAPTER: Adapter<Any?> = ValueAdapter.CONVERSATION_ADAPTER

    object ContactTagFilterInputAdapter : Adapter<ContactTagFilterInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactTagFilterInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactTagFilterInput) {
            writer.name("templateKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.templateKey)
            writer.name("values")
            writer.beginArray()
            for (item in value.values) {
                StringAdapter.toJson(writer, customScalarAdapters, item as String)
            }
            writer.endArray()
            writer.name("operator")
            writer.value("IS_ONE_OF")
        }
    }
}
