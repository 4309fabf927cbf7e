/*
 * Serves several unrelated roles from one class, choosing behavior by the integer kind fixed at
 * construction. The companion object builds one shared instance per role and exposes some of them
 * again under the names their callers read. As an Apollo Adapter it only writes: fromJson throws
 * for every kind, and toJson switches on kind to write one input object's fields into a JSON
 * object the caller has already opened. As a LaunchDarkly log channel it discards every message,
 * and as a Compose SnapshotMutationPolicy it never treats two values as equivalent. requiredKeys,
 * logLevel, acceptHeader and tag return constants whatever the kind.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.launchdarkly.logging.LDLogAdapter.Channel as LogChannel
import com.launchdarkly.logging.LDLogLevel
import com.telmelia.logging.logger.LogLevel

/**
 * kind is the only field and never changes after construction; toJson and toString branch on it,
 * while every other method behaves the same for all kinds.
 */
class TypedDelegate2(@JvmField val kind: Int) : Adapter<Any?>, LogChannel, SnapshotMutationPolicy<Any?> {

    /**
     * Every log overload has an empty body and isEnabled returns false, so a logger writing
     * through this channel drops all output at every level.
     */
    override fun log(level: LDLogLevel, message: Any?) {}

    /**
     * Returning false for every pair, even the same object twice, makes each write to a snapshot
     * state using this policy count as a change, so its readers are invalidated on every
     * assignment.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return false
    }

    fun requiredKeys(): Set<Any?> {
        return emptySet()
    }

    fun logLevel(): LogLevel {
        return LogLevel.DEBUG
    }

    /**
     * The Accept value lists three media types with the multipart form first, so a server may
     * answer either with a multipart response or with a single JSON body.
     */
    fun acceptHeader(): String {
        return "multipart/mixed;deferSpec=20220824, application/graphql-response+json, application/json"
    }

    override fun isEnabled(level: LDLogLevel): Boolean {
        return false
    }

    override fun log(level: LDLogLevel, format: String, first: Any?, second: Any?) {}

    override fun log(level: LDLogLevel, format: String, vararg args: Any?) {}

    override fun log(level: LDLogLevel, format: String, arg: Any?) {}

    fun tag(): String {
        return "GetDefaultConversationFiltersUseCase"
    }

    /**
     * One shared instance per role. The number passed decides the branch toJson and toString take:
     * CALL_FILTERS_ADAPTER (4) writes a CallFiltersInput, while FIELD_LABEL_ADAPTER (13) has no
     * branch of its own and reaches the else case, which writes a FieldLabelInput. Roles such as
     * the log channel or the policy use the kind-independent methods.
     */
    companion object {
        @JvmField val RESOURCE_METRICS_MARSHALER = TypedDelegate2(1)
        @JvmField val ATTRIBUTE_ARRAY_MARSHALER = TypedDelegate2(2)
        @JvmField val METRICS_DESERIALIZER = TypedDelegate2(3)
        @JvmField val CALL_FILTERS_ADAPTER = TypedDelegate2(4)
        @JvmField val WINDOW_BOUNDS_CALCULATOR = TypedDelegate2(6)
        @JvmField val CONTACT_IDS_ADAPTER = TypedDelegate2(7)
        @JvmField val CONTACT_FILTERS_ADAPTER = TypedDelegate2(8)
        @JvmField val NOTE_INPUT_ADAPTER = TypedDelegate2(9)
        @JvmField val EMPTY_INPUT_ADAPTER = TypedDelegate2(10)
        @JvmField val LABEL_INPUT_ADAPTER = TypedDelegate2(11)
        @JvmField val SELECT_FIELD_ADAPTER = TypedDelegate2(12)
        @JvmField val FIELD_LABEL_ADAPTER = TypedDelegate2(13)
        @JvmField val NO_OP_LOG_CHANNEL = TypedDelegate2(15)
        @JvmField val USE_CASE_LOG_TAG = TypedDelegate2(16)
        @JvmField val GRAPHQL_REQUEST_COMPOSER = TypedDelegate2(17)
        @JvmField val COROUTINE_DISPATCHER_FACTORY = TypedDelegate2(18)
        @JvmField val EVENT_HANDLER_FACTORY = TypedDelegate2(19)
        @JvmField val FLOAT_VALUE_PARSER = TypedDelegate2(20)
        @JvmField val IDENTITY_SPEC_TRANSFORM = TypedDelegate2(21)
        @JvmField val DATE_RANGE_PICKER_TITLE = TypedDelegate2(22)
        @JvmField val SEARCH_FIELD = TypedDelegate2(23)
        @JvmField val TITLE_TEXT = TypedDelegate2(25)
        @JvmField val NAVIGATION_TITLE = TypedDelegate2(26)
        @JvmField val NEVER_EQUAL_POLICY = TypedDelegate2(27)
        @JvmField val CLICKABLE_TITLE = TypedDelegate2(28)
        @JvmField val DATE_RANGE_HEADLINE = TypedDelegate2(29)

        /*
         * The input writers under the names their callers use: ContactsV2Query (INSTANCE_8) and
         * FilteredContactsCountQuery (INSTANCE) write a ContactFilterInput, ContactNoteAddReactionMutation (INSTANCE_9)
         * its input, and ValueAdapter's ContactCreateInput writer (INSTANCE_25) the source input, which no
         * ContactCreateInput ever holds (kind 10's "no value of this input type can exist").
         */
        @JvmField val INSTANCE = CONTACT_FILTERS_ADAPTER
        /**
         * These are aliases rather than new instances: INSTANCE, INSTANCE_8 and
         * CONTACT_FILTERS_ADAPTER are one object, so identity comparisons between them hold.
         */
        @JvmField val INSTANCE_8 = CONTACT_FILTERS_ADAPTER
        @JvmField val INSTANCE_9 = NOTE_INPUT_ADAPTER
        @JvmField val INSTANCE_25 = EMPTY_INPUT_ADAPTER

        /*
         * The template item writers under the names the template item writer (PolymorphicAdapter's
         * mode 12) reads them by, from the holder it calls ItemValueAdapters: the url, boolean and multi-select items.
         */
        @JvmField val urlItem = FIELD_LABEL_ADAPTER
        /**
         * booleanItem reuses the kind 11 writer and urlItem the kind 13 else branch, so both write
         * a single label field; only multiSelectItem adds an options array.
         */
        @JvmField val booleanItem = LABEL_INPUT_ADAPTER
        @JvmField val multiSelectItem = SELECT_FIELD_ADAPTER
    }

    /**
     * Every branch throws the same error, so no kind can read a response; reader and adapters are
     * only handed to AdapterErrors.unsupported together with the message, and nothing is consumed
     * from the reader here.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any? {
        when (kind) {
            4 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            7 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            8 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            9 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            10 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            11 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            12 -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
            else -> throw AdapterErrors.unsupported(reader, adapters, "Input type used in output position")
        }
    }

    /**
     * Only kind 27, the instance held as NEVER_EQUAL_POLICY, gets a readable name; every other
     * kind falls back to Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            27 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    /**
     * Each branch except 10 starts by casting value to its kind's input class, so passing another
     * kind's input throws ClassCastException before any key is written. No branch calls
     * beginObject for the input itself, so the caller must have opened the object.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any?) {
        when (this.kind) {
            4 -> {
                val input = value as CallFiltersInput
                val dateAdapter = InstantAdapter
                val direction = input.direction
                val fromDoneConversation = input.fromDoneConversation
                val handledByAi = input.handledByAi
                val labels = input.labels
                val isUnresponded = input.isUnresponded
                val hasVoicemail = input.hasVoicemail
                val createdBefore = input.createdBefore
                val createdAfter = input.createdAfter
                val answeredBy = input.answeredBy
                val status = input.status
                // Optional fields follow one rule: Absent writes nothing, Present(null) writes an
                // explicit JSON null, and a present value goes through its adapter. For example,
                // direction = Present(null) writes "direction": null while Absent omits the key.
                // Keys are written in this order: direction, status, answeredBy, createdAfter,
                // createdBefore, hasVoicemail, isUnresponded, labels, handledByAi,
                // fromDoneConversation.
                if (direction is Optional.Present) {
                    writer.name("direction")
                    val directionAdapter = CommonSingletons.callDirectionAdapter
                    val directionValue = direction.value
                    if (directionValue == null) {
                        writer.nullValue()
                    } else {
                        directionAdapter.toJson(writer, adapters, directionValue)
                    }
                }
                if (status is Optional.Present) {
                    writer.name("status")
                    // ListAdapter writes the statuses as a JSON array, converting each element
                    // with the shared call status adapter; a new wrapper is built on every call.
                    val statusAdapter = ListAdapter(CommonSingletons.callStatusAdapter)
                    val statusValue = status.value
                    if (statusValue == null) {
                        writer.nullValue()
                    } else {
                        statusAdapter.toJson(writer, adapters, statusValue)
                    }
                }
                if (answeredBy is Optional.Present) {
                    writer.name("answeredBy")
                    val answeredByAdapter = ListAdapter(StringAdapter)
                    val answeredByValue = answeredBy.value
                    if (answeredByValue == null) {
                        writer.nullValue()
                    } else {
                        answeredByAdapter.toJson(writer, adapters, answeredByValue)
                    }
                }
                // Both date bounds go through the same InstantAdapter taken above; each is written
                // only when Present, and a Present null still produces an explicit null.
                if (createdAfter is Optional.Present) {
                    writer.name("createdAfter")
                    val createdAfterValue = createdAfter.value
                    if (createdAfterValue == null) {
                        writer.nullValue()
                    } else {
                        dateAdapter.toJson(writer, adapters, createdAfterValue)
                    }
                }
                if (createdBefore is Optional.Present) {
                    writer.name("createdBefore")
                    val createdBeforeValue = createdBefore.value
                    if (createdBeforeValue == null) {
                        writer.nullValue()
                    } else {
                        dateAdapter.toJson(writer, adapters, createdBeforeValue)
                    }
                }
                // The whole Optional is passed to NullableBooleanAdapter.present(), which unwraps
                // the Present value and writes null itself, so this field needs no separate null
                // check.
                if (hasVoicemail is Optional.Present) {
                    writer.name("hasVoicemail")
                    NullableBooleanAdapter.present().toJson(writer, adapters, hasVoicemail)
                }
                if (isUnresponded is Optional.Present) {
                    writer.name("isUnresponded")
                    NullableBooleanAdapter.present().toJson(writer, adapters, isUnresponded)
                }
                if (labels is Optional.Present) {
                    writer.name("labels")
                    val labelsAdapter = ListAdapter(StringAdapter)
                    val labelsValue = labels.value
                    if (labelsValue == null) {
                        writer.nullValue()
                    } else {
                        labelsAdapter.toJson(writer, adapters, labelsValue)
                    }
                }
                if (handledByAi is Optional.Present) {
                    writer.name("handledByAi")
                    NullableBooleanAdapter.present().toJson(writer, adapters, handledByAi)
                }
                if (fromDoneConversation is Optional.Present) {
                    writer.name("fromDoneConversation")
                    NullableBooleanAdapter.present().toJson(writer, adapters, fromDoneConversation)
                }
                return
            }
            // contactIds is a plain list, not an Optional, so its key is always written; an empty
            // list gives "contactIds": []. The array is opened and closed here around
            // StringAdapter instead of going through ListAdapter.
            7 -> {
                val input = value as ContactIdsInput
                writer.name("contactIds")
                val stringAdapter = StringAdapter
                val contactIds = input.contactIds
                writer.beginArray()
                for (contactId in contactIds) {
                    stringAdapter.toJson(writer, adapters, contactId)
                }
                writer.endArray()
                return
            }
            // Keys are written in the order searchText, company, source, createdBy, access, tags,
            // each only when Present, with Present(null) written as null.
            8 -> {
                val input = value as ContactFiltersInput
                val filterAdapter = CommonSingletons.stringFilterAdapter
                val searchText = input.searchText
                val tags = input.tags
                val access = input.access
                val createdBy = input.createdBy
                val source = input.source
                val company = input.company
                if (searchText is Optional.Present) {
                    writer.name("searchText")
                    NullableStringAdapter.present().toJson(writer, adapters, searchText)
                }
                if (company is Optional.Present) {
                    writer.name("company")
                    // ObjectAdapter wraps the shared string filter adapter so that each filter is
                    // written as its own nested object; company, source and createdBy all reuse
                    // the same filter adapter.
                    val companyAdapter = ObjectAdapter(filterAdapter, false)
                    val companyValue = company.value
                    if (companyValue == null) {
                        writer.nullValue()
                    } else {
                        companyAdapter.toJson(writer, adapters, companyValue)
                    }
                }
                if (source is Optional.Present) {
                    writer.name("source")
                    val sourceAdapter = ObjectAdapter(filterAdapter, false)
                    val sourceValue = source.value
                    if (sourceValue == null) {
                        writer.nullValue()
                    } else {
                        sourceAdapter.toJson(writer, adapters, sourceValue)
                    }
                }
                if (createdBy is Optional.Present) {
                    writer.name("createdBy")
                    val createdByAdapter = ObjectAdapter(filterAdapter, false)
                    val createdByValue = createdBy.value
                    if (createdByValue == null) {
                        writer.nullValue()
                    } else {
                        createdByAdapter.toJson(writer, adapters, createdByValue)
                    }
                }
                if (access is Optional.Present) {
                    writer.name("access")
                    val accessAdapter = ObjectAdapter(CommonSingletons.accessFilterAdapter, false)
                    val accessValue = access.value
                    if (accessValue == null) {
                        writer.nullValue()
                    } else {
                        accessAdapter.toJson(writer, adapters, accessValue)
                    }
                }
                if (tags is Optional.Present) {
                    writer.name("tags")
                    // tags is a list of objects: ListAdapter around ObjectAdapter, so
                    // Present(listOf(a, b)) writes [{...}, {...}].
                    val tagAdapter = ObjectAdapter(InputFilterAdapters.tagFilter, false)
                    val tagsAdapter = ListAdapter(tagAdapter)
                    val tagsValue = tags.value
                    if (tagsValue == null) {
                        writer.nullValue()
                    } else {
                        tagsAdapter.toJson(writer, adapters, tagsValue)
                    }
                }
                return
            }
            // noteId and body are required strings, so both keys are always written, in that
            // order.
            9 -> {
                val input = value as NoteInput
                writer.name("noteId")
                val stringAdapter = StringAdapter
                stringAdapter.toJson(writer, adapters, input.noteId)
                writer.name("body")
                stringAdapter.toJson(writer, adapters, input.body)
                return
            }
            // A null input raises NullPointerException and any other value raises
            // ClassCastException, so this kind never writes anything.
            10 -> {
                // No value of this input type can exist.
                if (value == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            // Writes one required label string; the shape matches the else branch and differs only
            // in the class cast.
            11 -> {
                val input = value as LabelInput
                writer.name("label")
                StringAdapter.toJson(writer, adapters, input.label)
                return
            }
            // Each option gets its own beginObject and endObject here, so fieldOptionAdapter has
            // to write fields only. An empty options list still writes "options": [] after the
            // label.
            12 -> {
                val input = value as SelectFieldInput
                writer.name("label")
                StringAdapter.toJson(writer, adapters, input.label)
                writer.name("options")
                val optionAdapter = CommonSingletons.fieldOptionAdapter
                val options = input.options
                writer.beginArray()
                for (option in options) {
                    writer.beginObject()
                    optionAdapter.toJson(writer, adapters, option)
                    writer.endObject()
                }
                writer.endArray()
                return
            }
            else -> {
                val input = value as FieldLabelInput
                writer.name("label")
                StringAdapter.toJson(writer, adapters, input.label)
                return
            }
        }
    }
}
