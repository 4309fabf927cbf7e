package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Input adapters under the name ContactCreateMutation calls: `contactCreateInput`, the writer of the first commit's
 * ContactCreateInput as the merged input adapter's mode 8 (ValueAdapter, whose body waits in ValueAdapterWaiting)
 * writes it; and under the names TaskCreateMutation and the merged holder's kind 10 (MultiPurposeAdapter, yvb.kt)
 * call: `taskCreateInput` and `TASK`; and `contactBulkDeleteInput`, which ContactDeleteBulkMutation calls: TypedDelegate2's
 * kind 7.
 */
object InputAdapters {
    /** The writer of [ContactBulkDeleteInput]'s `contactIds` that ContactDeleteBulkMutation calls: TypedDelegate2's kind 7. */
    @JvmField
    val contactBulkDeleteInput: Adapter<Any?> = TypedDelegate2.CONTACT_IDS_ADAPTER

    /** The writer of [TaskCreateInput]'s fields that TaskCreateMutation calls: MultiPurposeAdapter's kind 10. */
    @JvmField
    val taskCreateInput: Adapter<Any?> = MultiPurposeAdapter.TASK_INPUT_ADAPTER

    /**
     * Writes the fields of the task ([TaskInput]) inside TaskCreateInput's `task` object (kind 10 opens and closes
     * it): title, description, then dueDate and assignedTo when present. It is the task writer of the merged
     * KindedAdapter (its kind 11, TASK_CREATE_SERIALIZER), which is not in this build yet; this writes the same fields.
     */
    @JvmField
    val TASK: Adapter<TaskInput> = object : Adapter<TaskInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaskInput) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            val dueDate = value.dueDate
            if (dueDate is Optional.Present) {
                writer.name("dueDate")
                InstantAdapter.nullable().present().toJson(writer, customScalarAdapters, dueDate)
            }
            val assignedTo = value.assignedTo
            if (assignedTo is Optional.Present) {
                writer.name("assignedTo")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, assignedTo)
            }
        }
    }

    /**
     * Writes the fields of [ContactCreateInput] (ContactCreateMutation opens and closes the object around them):
     * firstName, lastName, company, role, pictureUrl, then source, each only when present. The source's own adapter
     * (`TypedDelegate2.INSTANCE_25`) stands nowhere; the input never holds a present source (it is not a constructor
     * parameter), and one given would be written as its value.
     */
    @JvmField
    val contactCreateInput: Adapter<ContactCreateInput> = object : Adapter<ContactCreateInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCreateInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCreateInput) {
            val firstName = value.firstName
            if (firstName is Optional.Present) {
                writer.name("firstName")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, firstName)
            }
            val lastName = value.lastName
            if (lastName is Optional.Present) {
                writer.name("lastName")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, lastName)
            }
            val company = value.company
            if (company is Optional.Present) {
                writer.name("company")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, company)
            }
            val role = value.role
            if (role is Optional.Present) {
                writer.name("role")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, role)
            }
            val pictureUrl = value.pictureUrl
            if (pictureUrl is Optional.Present) {
                writer.name("pictureUrl")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, pictureUrl)
            }
            val source = value.source
            if (source is Optional.Present) {
                writer.name("source")
                AnyAdapter.toJson(writer, customScalarAdapters, source.value)
            }
        }
    }
}
