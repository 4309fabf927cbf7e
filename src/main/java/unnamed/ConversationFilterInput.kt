package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * The conversation list's `ConversationFilterInput` (ConversationListQuery's `filter`), which stood nowhere: its fields
 * are those the first commit's input writer (the merged ValueAdapter's mode 15, in the pending ValueAdapterWaiting,
 * where the input is named ContactUnreadInput) writes; their order is the order in which the list's paging source
 * (ConversationListPagingSource) passes them: two flags sent only as true, the company filter, the tag filters, and
 * isDone, always sent.
 */
data class ConversationFilterInput(
    @JvmField val isUnread: Optional<Boolean?> = Optional.Absent,
    @JvmField val isUnreplied: Optional<Boolean?> = Optional.Absent,
    @JvmField val contactCompany: Optional<ContactStringFilterInput?> = Optional.Absent,
    @JvmField val contactTags: Optional<List<ContactTagFilterInput>?> = Optional.Absent,
    @JvmField val isDone: Optional<Boolean?> = Optional.Absent,
)

/**
 * The input writers the first commit's ConversationListQuery names (`GraphqlAdapters.CONVERSATION_ADAPTER`, the merged
 * ValueAdapter's mode 15), written from the first commit's lines: the filter's fields (mode 15), its company
 * (ContactStringFilterInput, mode 11: values, then the operator, always IS_ONE_OF) and its tags (ContactTagFilterInput,
 * as the merged PolymorphicAdapter's case 11 writes it: templateKey, values, operator IS_ONE_OF).
 */
@Suppress("UNCHECKED_CAST")
object GraphqlAdapters {
    @JvmField
    val CONVERSATION_ADAPTER: Adapter<ConversationFilterInput> = ConversationFilterInputAdapter

    object ConversationFilterInputAdapter : Adapter<ConversationFilterInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationFilterInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationFilterInput) {
            if (value.isUnread is Optional.Present) {
                writer.name("isUnread")
                NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUnread)
            }
            // "isDone" is written without checking for presence, unlike the other fields here.
            writer.name("isDone")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDone as Optional.Present<Boolean?>)
            if (value.isUnreplied is Optional.Present) {
                writer.name("isUnreplied")
                NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUnreplied)
            }
            if (value.contactCompany is Optional.Present) {
                writer.name("contactCompany")
                val company = value.contactCompany.value
                if (company == null) {
                    writer.nullValue()
                } else {
                    ObjectAdapter(ContactStringFilterInputAdapter, false).toJson(writer, customScalarAdapters, company)
                }
            }
            if (value.contactTags is Optional.Present) {
                writer.name("contactTags")
                val tags = value.contactTags.value
                if (tags == null) {
                    writer.nullValue()
                } else {
                    ListAdapter(ObjectAdapter(ContactTagFilterInputAdapter, false)).toJson(writer, customScalarAdapters, tags)
                }
            }
        }
    }

    object ContactStringFilterInputAdapter : Adapter<ContactStringFilterInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactStringFilterInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactStringFilterInput) {
            writer.name("values")
            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.values)
            writer.name("operator")
            // The operator sent is always the literal "IS_ONE_OF".
            writer.value("IS_ONE_OF")
        }
    }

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
