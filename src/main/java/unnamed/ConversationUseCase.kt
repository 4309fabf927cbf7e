/*
 * Packs several roles into one class keyed by an integer variant: Apollo adapters that read and
 * write GraphQL enums as raw strings and write GraphQL input objects field by field, a use-case
 * name, a window-bounds helper, and companion builders for conversation deep-link strings. Both
 * fromJson and toJson branch on the same variant, so an instance only handles values of the type
 * its variant selects. The companion holds prebuilt shared instances, and input-object branches
 * reach each other through them; for example, the search input writes its filter through the
 * filter adapter. Enum branches fall back to UNKNOWN__ on unmatched strings, while input-object
 * branches refuse to read.
 */
package unnamed

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmelia.graphql.api.type.CallCompletionStep
import com.telmelia.graphql.api.type.ContactSortOrder
import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode
import com.telmelia.graphql.api.type.MessageStatus
// The names used in the GraphQL branches: Apollo's ObjectAdapter and Optional.Present, and the input types
// as the build names them (variants 7, 11, 13 and 14: the note, the address and string template items, in the order of
// the merged adapters by name, and the template item update).
import com.apollographql.apollo.api.ObjectAdapter as ObjectJsonAdapter
import com.apollographql.apollo.api.Optional.Present as PresentValue
import unnamed.ContactAddNoteInput as ContactContentInput
import unnamed.ContactTemplateAddressItemInput as LabelInput
import unnamed.ContactTemplateStringItemInput as ItemLabelInput
import unnamed.ContactUpdateTemplateItemInput as TemplateItemInput

// Each instance plays one role, chosen by [variant]: a use case, a GraphQL adapter or a shared helper.
class ConversationUseCase(@JvmField val variant: Int) :
    Adapter<Any?> {

    // Spellings of Apollo members used in the GraphQL branches below.
    private typealias JsonAdapter = Adapter<Any?>

    /**
     * Groups Apollo's built-in string adapters. present wraps an adapter so it writes the value
     * held inside an Optional.Present, then casts the result to the untyped adapter so it accepts
     * the untyped values these branches hold.
     */
    private object BuiltInAdapters {
        val STRING = StringAdapter
        val NULLABLE_STRING = NullableStringAdapter

        @Suppress("UNCHECKED_CAST")
        fun present(adapter: Adapter<*>): JsonAdapter = (adapter as JsonAdapter).present() as JsonAdapter
    }

    /**
     * Wraps an element adapter in Apollo's ListAdapter, which writes a JSON array with one element
     * per list entry. The result is cast to the untyped adapter so callers can pass a list of any
     * element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ListJsonAdapter(adapter: Adapter<*>, kind: Int): JsonAdapter = ListAdapter(adapter as JsonAdapter) as JsonAdapter

    /**
     * Forwards to toJson with the arguments in writer, config, value order, so typed adapters read
     * the same way as the untyped calls in the branches.
     */
    private fun <T> Adapter<T>.write(writer: JsonWriter, config: CustomScalarAdapters, value: T) = toJson(writer, config, value)

    /**
     * Enum branches read one JSON string and match it exactly against the constant names, so
     * "COMPLETED" gives CallCompletionStep.COMPLETED while "completed" has no match and becomes
     * UNKNOWN__. A JSON null makes the !! throw instead of returning a value.
     */
    override fun fromJson(reader: JsonReader, config: CustomScalarAdapters): Any? {
        return when (variant) {
            4 -> {
                when (reader.nextString()!!) {
                    "PHONE_MENU_VOICEMAIL" -> CallCompletionStep.PHONE_MENU_VOICEMAIL
                    "PHONE_MENU_AUDIO" -> CallCompletionStep.PHONE_MENU_AUDIO
                    "AI_HANDLED" -> CallCompletionStep.AI_HANDLED
                    "COMPLETED" -> CallCompletionStep.COMPLETED
                    "CONDITIONAL_AUDIO" -> CallCompletionStep.CONDITIONAL_AUDIO
                    else -> CallCompletionStep.UNKNOWN__
                }
            }
            // Variants 7, 8, 9, 11, 13 and 14 hold input objects, which these adapters only write;
            // reading one throws the error built by AdapterErrors instead of returning a value.
            7 -> throw AdapterErrors.error(reader, config, "Input type used in output position")
            8 -> throw AdapterErrors.error(reader, config, "Input type used in output position")
            9 -> throw AdapterErrors.error(reader, config, "Input type used in output position")
            10 -> {
                when (reader.nextString()!!) {
                    "FIRST_NAME" -> ContactSortOrder.FIRST_NAME
                    "LAST_NAME" -> ContactSortOrder.LAST_NAME
                    else -> ContactSortOrder.UNKNOWN__
                }
            }
            11 -> throw AdapterErrors.error(reader, config, "Input type used in output position")
            12 -> {
                when (reader.nextString()!!) {
                    "INVALID_TEMPLATE_ITEM" -> ContactTemplateItemValidationErrorCode.INVALID_TEMPLATE_ITEM
                    "EMPTY_NAME" -> ContactTemplateItemValidationErrorCode.EMPTY_NAME
                    "UNKNOWN_MOVE_ID" -> ContactTemplateItemValidationErrorCode.UNKNOWN_MOVE_ID
                    "MISSING_MULTI_SELECT_OPTIONS" -> ContactTemplateItemValidationErrorCode.MISSING_MULTI_SELECT_OPTIONS
                    "POSITION_OUT_OF_RANGE" -> ContactTemplateItemValidationErrorCode.POSITION_OUT_OF_RANGE
                    "TEMPLATE_NOT_FOUND" -> ContactTemplateItemValidationErrorCode.TEMPLATE_NOT_FOUND
                    "MOVE_LIMIT_EXCEEDED" -> ContactTemplateItemValidationErrorCode.MOVE_LIMIT_EXCEEDED
                    "DUPLICATE_NAME" -> ContactTemplateItemValidationErrorCode.DUPLICATE_NAME
                    else -> ContactTemplateItemValidationErrorCode.UNKNOWN__
                }
            }
            13 -> throw AdapterErrors.error(reader, config, "Input type used in output position")
            14 -> throw AdapterErrors.error(reader, config, "Input type used in output position")
            else -> {
                // Every variant not listed above, including 15 and the use-case instances such as
                // 1, 2 and 3, parses a MessageStatus. The constant UNKNOWN is a real status
                // matched by the string "UNKNOWN", distinct from the UNKNOWN__ fallback for
                // unmatched strings.
                when (reader.nextString()!!) {
                    "QUEUED" -> MessageStatus.QUEUED
                    "DELIVERED" -> MessageStatus.DELIVERED
                    "SCHEDULED" -> MessageStatus.SCHEDULED
                    "SENDING" -> MessageStatus.SENDING
                    "ACCEPTED" -> MessageStatus.ACCEPTED
                    "RECEIVING" -> MessageStatus.RECEIVING
                    "RECEIVED" -> MessageStatus.RECEIVED
                    "READ" -> MessageStatus.READ
                    "SENT" -> MessageStatus.SENT
                    "UNKNOWN" -> MessageStatus.UNKNOWN
                    "PARTIALLY_DELIVERED" -> MessageStatus.PARTIALLY_DELIVERED
                    "CANCELED" -> MessageStatus.CANCELED
                    "UNDELIVERED" -> MessageStatus.UNDELIVERED
                    "FAILED" -> MessageStatus.FAILED
                    else -> MessageStatus.UNKNOWN__
                }
            }
        }
    }

    /**
     * Enum branches write the constant's rawValue as a JSON string. Input-object branches write
     * only names and values and leave the enclosing braces to the caller, as variants 8 and 14 do
     * around the nested adapters. The value is cast without a check, so a value of another type
     * throws ClassCastException.
     */
    override fun toJson(
        writer: JsonWriter,
        config: CustomScalarAdapters,
        value: Any?
    ) {
        when (variant) {
            4 -> {
                val step = value as CallCompletionStep
                // The reader above maps this raw string back to the same constant, so a value
                // written here reads back unchanged.
                writer.value(step.rawValue)
            }
            7 -> {
                // contactId and body are written unconditionally; body goes through the present
                // adapter, which unwraps the Optional it is given.
                val input = value as ContactContentInput
                writer.name("contactId")
                val stringAdapter = BuiltInAdapters.STRING
                stringAdapter.write(writer, config, input.contactId)
                writer.name("body")
                BuiltInAdapters.present(BuiltInAdapters.NULLABLE_STRING).toJson(writer, config, input.body)
                writer.name("mediaUris")
                val listAdapter: JsonAdapter = ListJsonAdapter(stringAdapter, 0)
                val mediaUris = input.mediaUris.value
                // A null list becomes an explicit JSON null rather than being skipped, because the
                // field name has already been written and must be followed by a value.
                if (mediaUris == null) {
                    writer.nullValue()
                } else {
                    listAdapter.write(writer, config, mediaUris)
                }
            }
            // matches is a nested object: the braces are opened and closed here and the filter
            // adapter, variant 9, writes only the fields inside them.
            8 -> {
                val search = value as ContactSearchInput
                writer.name("matches")
                writer.beginObject()
                CONTACT_FILTER_INPUT_ADAPTER.write(writer, config, search.matches)
                writer.endObject()
                val exclude = search.exclude
                // exclude follows the Optional rule used throughout: Absent leaves the key out
                // entirely, Present(null) writes "exclude": null, and a present list is written as
                // a string array.
                if (exclude is PresentValue) {
                    writer.name("exclude")
                    val listAdapter = ListJsonAdapter(BuiltInAdapters.STRING, 0)
                    val excluded = exclude.value
                    if (excluded == null) {
                        writer.nullValue()
                    } else {
                        listAdapter.write(writer, config, excluded)
                    }
                }
            }
            9 -> {
                // Each of the five filter fields is written only when Present, so a filter with
                // only searchText present produces a single searchText key. Present(null) on any
                // field writes an explicit null.
                val filter = value as ContactFilterInput
                val relationFilter = SharedSingletons.RELATION_FILTER
                val searchText = filter.searchText
                val company = filter.company
                val createdBy = filter.createdBy
                val tags = filter.tags
                val access = filter.access
                if (searchText is PresentValue) {
                    writer.name("searchText")
                    BuiltInAdapters.present(BuiltInAdapters.NULLABLE_STRING).toJson(writer, config, searchText)
                }
                if (company is PresentValue) {
                    writer.name("company")
                    // ObjectAdapter adds the braces around the fields written by the relation
                    // filter adapter; false leaves it unbuffered. company and createdBy share the
                    // same relation filter adapter.
                    val adapter: JsonAdapter = ObjectJsonAdapter(relationFilter, false)
                    val companyValue = company.value
                    if (companyValue == null) {
                        writer.nullValue()
                    } else {
                        adapter.write(writer, config, companyValue)
                    }
                }
                if (createdBy is PresentValue) {
                    writer.name("createdBy")
                    val adapter: JsonAdapter = ObjectJsonAdapter(relationFilter, false)
                    val createdByValue = createdBy.value
                    if (createdByValue == null) {
                        writer.nullValue()
                    } else {
                        adapter.write(writer, config, createdByValue)
                    }
                }
                if (tags is PresentValue) {
                    writer.name("tags")
                    // Each tag filter gets its own braces from ObjectAdapter and the list adapter
                    // wraps them in an array, so tags are written as an array of objects.
                    val tagAdapter = ObjectJsonAdapter(SharedAdapters.TAG_FILTER, false)
                    val adapter: JsonAdapter = ListJsonAdapter(tagAdapter, 0)
                    val tagsValue = tags.value
                    if (tagsValue == null) {
                        writer.nullValue()
                    } else {
                        adapter.write(writer, config, tagsValue)
                    }
                }
                if (access is PresentValue) {
                    writer.name("access")
                    val adapter: JsonAdapter = ObjectJsonAdapter(SharedSingletons.ACCESS_FILTER, false)
                    val accessValue = access.value
                    if (accessValue == null) {
                        writer.nullValue()
                    } else {
                        adapter.write(writer, config, accessValue)
                    }
                }
            }
            10 -> {
                val order = value as ContactSortOrder
                writer.value(order.rawValue)
            }
            11 -> {
                // Address and string template items both write only their label, so variants 11
                // and 13 produce the same shape for different input types.
                val input = value as LabelInput
                writer.name("label")
                BuiltInAdapters.STRING.write(writer, config, input.label)
            }
            12 -> {
                val code = value as ContactTemplateItemValidationErrorCode
                writer.value(code.rawValue)
            }
            13 -> {
                val input = value as ItemLabelInput
                writer.name("label")
                BuiltInAdapters.STRING.write(writer, config, input.label)
            }
            14 -> {
                // templateItem is nested: the braces are opened here and the shared template item
                // adapter writes only the fields between them, after templateKey.
                val input = value as TemplateItemInput
                writer.name("templateKey")
                BuiltInAdapters.STRING.write(writer, config, input.templateKey)
                writer.name("templateItem")
                val itemAdapter: JsonAdapter = SharedAdapters.TEMPLATE_ITEM
                writer.beginObject()
                itemAdapter.write(writer, config, input.templateItem)
                writer.endObject()
            }
            else -> {
                // Every other variant, including 15, writes a MessageStatus, so passing any other
                // kind of value here throws ClassCastException.
                val status = value as MessageStatus
                writer.value(status.rawValue)
            }
        }
    }

    /**
     * Always an empty set.
     */
    val dependencies: Set<Nothing?> = emptySet()

    /**
     * Only variants 1 and 15 have their own names; every other variant, the adapters included,
     * reports the cursor-position use case name.
     */
    val name: String = when (variant) {
        1 -> "AddMentionSymbolToInputUseCase"
        15 -> "ConvertParticipantsToConversationNameUseCase"
        else -> "GetCursorPositionOnMentionSelectionUseCase"
    }

    /**
     * Returns false for any pair of arguments.
     */
    fun recyclerViewPoolForPK17(first: Any, second: Any): Boolean = false

    /**
     * Starts from the display size reported by getRectSize, which can be smaller than the real
     * display size. In multi-window mode that rect is returned as is; otherwise the navigation bar
     * height is added back on the side where it exactly fills the gap to the real size.
     */
    fun getAppWindowBounds(activity: Activity): Rect {
        val rect = Rect()
        val display = activity.windowManager.defaultDisplay
        display.getRectSize(rect)

        if (activity.isInMultiWindowMode) return rect

        val size = Point()
        display.getRealSize(size)

        val resources = activity.resources
        // getIdentifier returns 0 when the platform dimension is not found, which skips the
        // adjustment and returns the reported rect.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (id > 0) {
            val bottom = resources.getDimensionPixelSize(id)
            // With a reported bottom of 2200, a bar of 144 and a real height of 2344, the sum
            // matches, so bottom becomes 2344. Otherwise the same height is tested against the
            // width, covering a bar on the right side.
            if (rect.bottom + bottom == size.y) {
                rect.bottom += bottom
                return rect
            }
            if (rect.right + bottom == size.x) {
                rect.right += bottom
            }
        }
        return rect
    }

    companion object {
        @JvmField var sharedInstance: ConversationUseCase? = null

        /**
         * Prebuilt shared instances, one per variant named; the adapter constants are also used
         * for nested writes, as CONTACT_FILTER_INPUT_ADAPTER is in variant 8.
         */
        @JvmField val ADD_MENTION_SYMBOL_TO_INPUT_USE_CASE = ConversationUseCase(1)
        @JvmField val VARIANT_2 = ConversationUseCase(2)
        @JvmField val VARIANT_3 = ConversationUseCase(3)
        @JvmField val CALL_COMPLETION_STEP_ADAPTER = ConversationUseCase(4)
        @JvmField val VARIANT_6 = ConversationUseCase(6)
        @JvmField val CONTACT_CONTENT_INPUT_ADAPTER = ConversationUseCase(7)
        @JvmField val CONTACT_SEARCH_INPUT_ADAPTER = ConversationUseCase(8)
        @JvmField val CONTACT_FILTER_INPUT_ADAPTER = ConversationUseCase(9)
        @JvmField val CONTACT_SORT_ORDER_ADAPTER = ConversationUseCase(10)
        @JvmField val LABEL_INPUT_ADAPTER = ConversationUseCase(11)
        @JvmField val CONTACT_TEMPLATE_ITEM_VALIDATION_ERROR_CODE_ADAPTER = ConversationUseCase(12)
        @JvmField val ITEM_LABEL_INPUT_ADAPTER = ConversationUseCase(13)
        @JvmField val TEMPLATE_ITEM_INPUT_ADAPTER = ConversationUseCase(14)
        @JvmField val CONVERT_PARTICIPANTS_TO_CONVERSATION_NAME_USE_CASE = ConversationUseCase(15)
        @JvmField val VARIANT_17 = ConversationUseCase(17)
        @JvmField val VARIANT_18 = ConversationUseCase(18)
        @JvmField val VARIANT_19 = ConversationUseCase(19)
        @JvmField val VARIANT_21 = ConversationUseCase(21)
        @JvmField val VARIANT_22 = ConversationUseCase(22)
        @JvmField val VARIANT_23 = ConversationUseCase(23)
        @JvmField val VARIANT_25 = ConversationUseCase(25)
        @JvmField val VARIANT_26 = ConversationUseCase(26)
        /**
         * Also serves as the monitor that guards creation of the network provider in
         * ConversationUseCaseWaiting.getNetworkMonitor.
         */
        @JvmField val NETWORK_PROVIDER_LOCK = ConversationUseCase(27)
        @JvmField val VARIANT_28 = ConversationUseCase(28)
        @JvmField val VARIANT_29 = ConversationUseCase(29)

        // The names the callers read these instances by. MessageJsonAdapter2 reads a message's status
        // through messageStatusAdapter and ServiceFactory2 hands it to GetConversationNameUseCase as its
        // participants-to-name use case: variant 15 is both (its read and write take the MessageStatus branch).
        @JvmField val callCompletionStepAdapter = CALL_COMPLETION_STEP_ADAPTER
        /**
         * Each alias refers to the same instance as its constant, so both names share one adapter.
         */
        @JvmField val contactSortOrderAdapter = CONTACT_SORT_ORDER_ADAPTER
        @JvmField val templateValidationErrorAdapter = CONTACT_TEMPLATE_ITEM_VALIDATION_ERROR_CODE_ADAPTER
        @JvmField val templateKeyAdapter = TEMPLATE_ITEM_INPUT_ADAPTER
        @JvmField val messageStatusAdapter = CONVERT_PARTICIPANTS_TO_CONVERSATION_NAME_USE_CASE

        @JvmStatic
        fun buildConversationUrl(phoneNumber: String, conversationId: String? = null): String {
            return if (conversationId != null) "quo://conversation/$phoneNumber/activity/$conversationId" else "quo://conversation/$phoneNumber"
        }

        @JvmStatic
        fun newConversationUrl(flags: Int): String {
            val encoded = Uri.encode("")
            return "quo://conversation_new?isDirect=${(flags and 1) == 0}&text=$encoded"
        }
    }
}
