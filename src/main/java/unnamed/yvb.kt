/*
 * Turns one class into several roles chosen by its integer kind. It acts as an Apollo GraphQL
 * adapter for plain strings, booleans, the PredictiveSearchType enum and four input objects, and
 * as a Compose SnapshotMutationPolicy that compares values with ==. fromJson and toJson both
 * branch on kind. Input-object kinds build their list fields on the kind-2 instance, so the enum
 * is written the same way inside lists as on its own. Callers choose a role by taking one of the
 * shared companion instances.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmelia.graphql.api.type.PredictiveSearchType

/**
 * kind is fixed at construction and read on every fromJson, toJson and toString call. A kind with
 * no branch of its own falls through to the plain string path.
 */
class MultiPurposeAdapter(@JvmField val kind: Int) : Adapter<Any?>, MutationPolicy<Any?> {

    /**
     * As a mutation policy, a state write counts as a change only when the new value is not equal
     * by ==. Writing an equal data object therefore triggers no recomposition.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        return first == second
    }

    fun durationFor(value: Float): Long {
        return 0L
    }

    fun targetFor(value: Float, velocity: Float): Float {
        return 0.0f
    }

    fun valueAt(time: Long, value: Float): Float {
        return 0.0f
    }

    fun resolveSize(first: Int, second: Int, third: Int, fourth: Int): Int {
        return 0
    }

    fun threshold(): Float {
        return 0.0f
    }

    /**
     * Returns a new array holding length bytes of source, starting at offset. For a 5-byte source
     * with offset 2 and length 3, the copy holds bytes 2, 3 and 4. A negative length fails in the
     * ByteArray constructor, and a range past the end of source makes System.arraycopy throw.
     */
    fun copyFrom(source: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }

    fun velocityAt(value: Float, velocity: Float, time: Long): Float {
        return 0.0f
    }

    fun spacing(): Float {
        return 0.0f
    }

    /**
     * Each constant is one shared instance whose kind number alone sets its role. The kind-4
     * branch of toJson refers to PREDICTIVE_SEARCH_TYPE_ADAPTER by name, so that instance's kind
     * must stay 2.
     */
    companion object {
        @JvmField
        val STRING_VARIANT_0 = MultiPurposeAdapter(0)

        @JvmField
        val STRING_VARIANT_1 = MultiPurposeAdapter(1)

        @JvmField
        val PREDICTIVE_SEARCH_TYPE_ADAPTER = MultiPurposeAdapter(2)

        @JvmField
        val STRING_VARIANT_3 = MultiPurposeAdapter(3)

        @JvmField
        val SEARCH_FILTER_INPUT_ADAPTER = MultiPurposeAdapter(4)

        @JvmField
        val START = MultiPurposeAdapter(6)

        @JvmField
        val STRUCTURAL_EQUALITY = MultiPurposeAdapter(7)

        @JvmField
        val STRING_VARIANT_8 = MultiPurposeAdapter(8)

        @JvmField
        val STRING_VARIANT_9 = MultiPurposeAdapter(9)

        @JvmField
        val TASK_INPUT_ADAPTER = MultiPurposeAdapter(10)

        @JvmField
        val TASK_LINK_INPUT_ADAPTER = MultiPurposeAdapter(11)

        @JvmField
        val STRING_VARIANT_12 = MultiPurposeAdapter(12)

        @JvmField
        val SIMPLE_COMPONENT_FACTORY = MultiPurposeAdapter(13)

        @JvmField
        val CALL_DEVICE_INPUT_ADAPTER = MultiPurposeAdapter(14)

    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any? {
        when (kind) {
            2 -> {
                // The !! turns a null result into a NullPointerException instead of returning
                // null. Matching is exact and case-sensitive: "USER" yields USER, while "user" or
                // any value the server adds later yields UNKNOWN__, so an unseen value does not
                // fail the read.
                val raw = reader.nextString()!!
                return when (raw) {
                    "CONVERSATION" -> PredictiveSearchType.CONVERSATION
                    "USER" -> PredictiveSearchType.USER
                    "CONTACT" -> PredictiveSearchType.CONTACT
                    "MESSAGE" -> PredictiveSearchType.MESSAGE
                    else -> PredictiveSearchType.UNKNOWN__
                }
            }
            // Kinds 4, 10, 11 and 14 serialize input objects, which are only ever written, so a
            // read through one of them is reported through AdapterErrors.unsupported.
            4 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            10 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            11 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            14 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            18 -> return reader.nextBoolean()
            else -> {
                // Every kind without its own branch, including the STRING_VARIANT instances and
                // the policy kinds, reads a plain string here.
                val text = reader.nextString()!!
                return text
            }
        }
    }

    /**
     * Kinds 6, 7 and 22 print a fixed name; every other kind prints the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> "Start"
            7 -> "StructuralEqualityPolicy"
            22 -> "Arrangement#SpaceBetween"
            else -> super.toString()
        }
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any?) {
        when (kind) {
            2 -> {
                val type = value as PredictiveSearchType
                writer.value(type.rawValue)
                return
            }
            // Writes name/value pairs without beginning an object, so it must run inside an object
            // the caller has already opened. Each field is written only when it is
            // Optional.Present: a present null becomes JSON null, while Optional.Absent leaves the
            // key out entirely. Fields go out in the order types, inboxIds, beforeDate, afterDate,
            // from.
            4 -> {
                val input = value as SearchFilterInput
                val dateAdapter = InstantAdapter
                val types = input.types
                val from = input.from
                val afterDate = input.afterDate
                val beforeDate = input.beforeDate
                val inboxIds = input.inboxIds
                if (types is Optional.Present) {
                    writer.name("types")
                    val stringAdapter = StringAdapter
                    // Each element of types goes back through this class with kind 2, which writes
                    // the enum's rawValue.
                    val listAdapter = ListAdapter(PREDICTIVE_SEARCH_TYPE_ADAPTER)
                    val present = types.value
                    if (present == null) {
                        writer.nullValue()
                    } else {
                        listAdapter.toJson(writer, adapters, present)
                    }
                }
                if (inboxIds is Optional.Present) {
                    writer.name("inboxIds")
                    val stringAdapter = StringAdapter
                    val listAdapter = ListAdapter(stringAdapter)
                    val present = inboxIds.value
                    if (present == null) {
                        writer.nullValue()
                    } else {
                        listAdapter.toJson(writer, adapters, present)
                    }
                }
                if (beforeDate is Optional.Present) {
                    writer.name("beforeDate")
                    val stringAdapter = StringAdapter
                    val present = beforeDate.value
                    if (present == null) {
                        writer.nullValue()
                    } else {
                        // Dates are written by InstantAdapter rather than by the string adapter.
                        dateAdapter.toJson(writer, adapters, present)
                    }
                }
                if (afterDate is Optional.Present) {
                    writer.name("afterDate")
                    val stringAdapter = StringAdapter
                    val present = afterDate.value
                    if (present == null) {
                        writer.nullValue()
                    } else {
                        dateAdapter.toJson(writer, adapters, present)
                    }
                }
                if (from is Optional.Present) {
                    writer.name("from")
                    val stringAdapter = StringAdapter
                    val listAdapter = ListAdapter(stringAdapter)
                    val present = from.value
                    if (present == null) {
                        writer.nullValue()
                    } else {
                        listAdapter.toJson(writer, adapters, present)
                    }
                }
                return
            }
            10 -> {
                // A value of any other type makes this cast throw ClassCastException.
                val input = value as TaskCreateInput
                // task is required and is written as a nested object. This code opens and closes
                // that object, so TASK writes only its fields. The three ids follow only when
                // present, in the order phoneChannelId, conversationId, conversationActivityId,
                // and a present null is written as JSON null.
                writer.name("task")
                val taskAdapter = InputAdapters.TASK
                val stringAdapter = StringAdapter
                val task = input.task
                val conversationActivityId = input.conversationActivityId
                val conversationId = input.conversationId
                writer.beginObject()
                taskAdapter.toJson(writer, adapters, task)
                writer.endObject()
                val phoneChannelId = input.phoneChannelId
                if (phoneChannelId is Optional.Present) {
                    writer.name("phoneChannelId")
                    NullableStringAdapter.present().toJson(writer, adapters, phoneChannelId)
                }
                if (conversationId is Optional.Present) {
                    writer.name("conversationId")
                    NullableStringAdapter.present().toJson(writer, adapters, conversationId)
                }
                if (conversationActivityId is Optional.Present) {
                    writer.name("conversationActivityId")
                    NullableStringAdapter.present()
                        .toJson(writer, adapters, conversationActivityId)
                }
                return
            }
            11 -> {
                val input = value as TaskLinkInput
                // taskId and phoneChannelId are always written; only conversationId is optional.
                writer.name("taskId")
                val stringAdapter = StringAdapter
                stringAdapter.toJson(writer, adapters, input.taskId)
                writer.name("phoneChannelId")
                stringAdapter.toJson(writer, adapters, input.phoneChannelId)
                val conversationId = input.conversationId
                if (conversationId is Optional.Present) {
                    writer.name("conversationId")
                    NullableStringAdapter.present().toJson(writer, adapters, conversationId)
                }
                return
            }
            14 -> {
                val input = value as CallDeviceInput
                // Both fields are required and always written, with no Optional handling.
                writer.name("callSid")
                val stringAdapter = StringAdapter
                stringAdapter.toJson(writer, adapters, input.callSid)
                writer.name("deviceId")
                stringAdapter.toJson(writer, adapters, input.deviceId)
                return
            }
            18 -> {
                val booleanValue = value as Boolean
                writer.value(booleanValue)
                return
            }
            else -> {
                // Any kind without a branch casts the value to String, so passing any other type
                // throws ClassCastException.
                val text = value as String
                writer.value(text)
                return
            }
        }
    }
}
