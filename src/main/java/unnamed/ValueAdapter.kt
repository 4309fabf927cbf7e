/*
 * Maps GraphQL enum strings to enum constants and writes enums and input objects back to JSON, all
 * in one class whose integer `type` picks the behaviour in every `when`. The companion holds one
 * shared instance per code; callers pick a role by picking an instance. `fromJson` handles only
 * the enum codes, and `toJson` also writes the fields of the input-object codes 7 to 15. The same
 * class parses Lottie colours in `parse`. It also supplies a few fixed values: an Accept header, a
 * display density, an empty tag set and a use-case name.
 */
package unnamed

import android.content.ContextWrapper
import android.graphics.Color
import androidx.compose.ui.BiasAlignment
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.moshi.JsonReader.Token
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Present as PresentValue
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.api.type.CallFilterStatus
import com.telmelia.graphql.api.type.ContactAccessFilter
import com.telmelia.graphql.api.type.ContactFilterOperator
import com.telmelia.graphql.api.type.MissedCallReason

/**
 * The code given at construction never changes, so one instance always takes the same branch.
 * Codes with no branch of their own fall to the `else` branches, which handle MissedCallReason.
 */
open class ValueAdapter(@JvmField val type: Int) :
    Adapter<Any?>,
    ValueParser {
    /**
     * Reads one JSON string and returns the matching enum constant by exact, case-sensitive
     * comparison. A string with no match gives UNKNOWN__ instead of failing, so unexpected server
     * values still parse.
     */
    override fun fromJson(reader: JsonReader2, adapters: CustomScalarAdapters): Any? {
        when (type) {
            1 -> {
                when (reader.nextString()) {
                    "INCOMING" -> return ActivityDirection.INCOMING
                    "OUTGOING" -> return ActivityDirection.OUTGOING
                    else -> return ActivityDirection.UNKNOWN__
                }
            }
            5 -> {
                when (reader.nextString()) {
                    "MISSED" -> return CallFilterStatus.MISSED
                    "IN_PROGRESS" -> return CallFilterStatus.IN_PROGRESS
                    "COMPLETED" -> return CallFilterStatus.COMPLETED
                    else -> return CallFilterStatus.UNKNOWN__
                }
            }
            // Codes 7 to 15 are input objects that are only ever written, so reading one throws
            // the exception built by AdapterErrors. No value is consumed from the reader first.
            7, 8, 9, 10, 11, 12, 13, 14, 15 -> {
                throw AdapterErrors.newIllegalStateException(reader, adapters, "Input type used in output position")
            }
            else -> {
                // Every code not named above lands here, for example 26 and 29. "NOT_RUNG" gives
                // NOT_RUNG, and "not_rung" or any new value gives UNKNOWN__.
                when (reader.nextString()) {
                    "CALLER_HUNG_UP_WHILE_RINGING" -> return MissedCallReason.CALLER_HUNG_UP_WHILE_RINGING
                    "NOT_RUNG" -> return MissedCallReason.NOT_RUNG
                    "IGNORED" -> return MissedCallReason.IGNORED
                    "WORK_SCHEDULE" -> return MissedCallReason.WORK_SCHEDULE
                    "PLAY_AUDIO" -> return MissedCallReason.PLAY_AUDIO
                    "ON_CALL" -> return MissedCallReason.ON_CALL
                    "CONDITIONAL_VOICEMAIL" -> return MissedCallReason.CONDITIONAL_VOICEMAIL
                    "DO_NOT_DISTURB" -> return MissedCallReason.DO_NOT_DISTURB
                    "ALL_DECLINED" -> return MissedCallReason.ALL_DECLINED
                    "MUTED" -> return MissedCallReason.MUTED
                    "AFTER_HOURS_PLAY_AUDIO" -> return MissedCallReason.AFTER_HOURS_PLAY_AUDIO
                    "BUSINESS_HOURS" -> return MissedCallReason.BUSINESS_HOURS
                    "DECLINED" -> return MissedCallReason.DECLINED
                    "CALLER_HUNG_UP_BEFORE_RINGING" -> return MissedCallReason.CALLER_HUNG_UP_BEFORE_RINGING
                    "ALL_IGNORED" -> return MissedCallReason.ALL_IGNORED
                    else -> return MissedCallReason.UNKNOWN__
                }
            }
        }
    }
    /**
     * Codes 1, 5 and the else branch write one bare string. Codes 7 to 15 write only name/value
     * pairs with no surrounding braces, so the caller must already have opened the object, as the
     * ObjectAdapter wrappers further down do.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any?) {
        when (type) {
            1 -> {
                // A null or differently typed value makes this cast throw before anything is
                // written.
                value as ActivityDirection
                // Writes rawValue, the same spelling fromJson matches, so writing a constant and
                // reading it back returns that constant.
                writer.value(value.rawValue)
                return
            }
            5 -> {
                value as CallFilterStatus
                writer.value(value.rawValue)
                return
            }
            7 -> {
                value as ContactAccessFilterInput
                writer.name("values")
                val arg1 = value.values
                writer.beginArray()
                // Each filter goes out as its raw string. An empty list gives "values":[].
                for (filter: ContactAccessFilter in arg1) {
                    writer.value(filter.rawValue)
                }
                writer.endArray()
                writer.name("operator")
                val operator = ContactFilterOperator.IS
                // The "operator" key always carries the literal "IS", whatever the input object
                // holds.
                writer.value("IS")
                return
            }
            8 -> {
                value as ContactCreateInput
                val collectionUiModel = value.firstName
                val collectionSearchParams = value.source
                val collectionListPageParams = value.lastName
                val collectionSegmentPageData = value.company
                val options = value.role
                val cachingType = value.pictureUrl
                // An absent Optional writes no key at all, while Present(null) writes the key with
                // a JSON null. The output can therefore tell a field that was left out from one
                // that was cleared.
                if (collectionUiModel is PresentValue) {
                    writer.name("firstName")
                    NullableStringAdapter.present().toJson(writer, adapters, collectionUiModel)
                }
                if (collectionListPageParams is PresentValue) {
                    writer.name("lastName")
                    NullableStringAdapter.present().toJson(writer, adapters, collectionListPageParams)
                }
                if (collectionSegmentPageData is PresentValue) {
                    writer.name("company")
                    NullableStringAdapter.present().toJson(writer, adapters, collectionSegmentPageData)
                }
                if (options is PresentValue) {
                    writer.name("role")
                    NullableStringAdapter.present().toJson(writer, adapters, options)
                }
                if (cachingType is PresentValue) {
                    writer.name("pictureUrl")
                    NullableStringAdapter.present().toJson(writer, adapters, cachingType)
                }
                // "source" is written last even though it is read second, because key order
                // follows these if blocks. It is wrapped in a non-nullable ObjectAdapter that
                // supplies the braces, so a null value is written by hand before that adapter is
                // reached.
                if (collectionSearchParams is PresentValue) {
                    writer.name("source")
                    val sourceAdapter = ObjectAdapter(TypedDelegate2.INSTANCE_25, false)
                    val source = collectionSearchParams.value
                    if (source == null) {
                        writer.nullValue()
                    } else {
                        sourceAdapter.toJson(writer, adapters, source)
                    }
                }
                return
            }
            9 -> {
                value as ContactItemUpsertInput
                val id = value.id
                val multiSelectValues = value.multiSelectValues
                val numberValue = value.numberValue
                val booleanValue = value.booleanValue
                val dateValue = value.dateValue
                val stringValue = value.stringValue
                val emailAddress = value.emailAddress
                val phoneNumberRawValue = value.phoneNumberRawValue
                val templateKey = value.templateKey
                val name = value.name
                // Every field is optional except `type`, which is written on every call between
                // "id" and "name".
                if (id is PresentValue) {
                    writer.name("id")
                    NullableStringAdapter.present().toJson(writer, adapters, id as Optional.Present<String?>)
                }
                writer.name("type")
                writer.value(value.type.rawValue)
                if (name is PresentValue) {
                    writer.name("name")
                    NullableStringAdapter.present().toJson(writer, adapters, name as Optional.Present<String?>)
                }
                if (templateKey is PresentValue) {
                    writer.name("templateKey")
                    NullableStringAdapter.present().toJson(writer, adapters, templateKey as Optional.Present<String?>)
                }
                if (phoneNumberRawValue is PresentValue) {
                    writer.name("phoneNumberRawValue")
                    NullableStringAdapter.present().toJson(writer, adapters, phoneNumberRawValue as Optional.Present<String?>)
                }
                if (emailAddress is PresentValue) {
                    writer.name("emailAddress")
                    NullableStringAdapter.present().toJson(writer, adapters, emailAddress as Optional.Present<String?>)
                }
                if (stringValue is PresentValue) {
                    writer.name("stringValue")
                    NullableStringAdapter.present().toJson(writer, adapters, stringValue as Optional.Present<String?>)
                }
                if (dateValue is PresentValue) {
                    writer.name("dateValue")
                    // The Instant adapter is cast to Adapter<Any> so it accepts the unwrapped
                    // value. It is non-nullable, so null is handled just before it.
                    val dateAdapter = InstantAdapter as Adapter<Any>
                    val date = dateValue.value
                    if (date == null) {
                        writer.nullValue()
                    } else {
                        dateAdapter.toJson(writer, adapters, date)
                    }
                }
                if (booleanValue is PresentValue) {
                    writer.name("booleanValue")
                    NullableBooleanAdapter.present().toJson(writer, adapters, booleanValue as Optional.Present<Boolean?>)
                }
                if (numberValue is PresentValue) {
                    writer.name("numberValue")
                    // numberValue goes through the string adapter, so it goes out as a JSON
                    // string, not as a number.
                    NullableStringAdapter.present().toJson(writer, adapters, numberValue as Optional.Present<String?>)
                }
                if (multiSelectValues is PresentValue) {
                    writer.name("multiSelectValues")
                    // AnyAdapter writes each selected value according to its runtime type.
                    val listAdapter = ListAdapter(AnyAdapter) as Adapter<Any>
                    val selected = multiSelectValues.value
                    if (selected == null) {
                        writer.nullValue()
                    } else {
                        listAdapter.toJson(writer, adapters, selected)
                    }
                }
                return
            }
            10 -> {
                value as ContactShareInput
                writer.name("contactId")
                // contactId is required and is written through AnyAdapter according to its runtime
                // type.
                AnyAdapter.toJson(writer, adapters, value.contactId)
                writer.name("shareWith")
                // SHARE_WITH_ADAPTER is called directly, not through ObjectAdapter, so it writes
                // only the inner fields. The braces for "shareWith" have to be written here.
                writer.beginObject()
                InputObjectAdapter.SHARE_WITH_ADAPTER.toJson(writer, adapters, value.shareWith)
                writer.endObject()
                return
            }
            11 -> {
                value as ContactStringFilterInput
                writer.name("values")
                val arg0 = AnyAdapter
                val arg1 = value.values
                writer.beginArray()
                // Each value is written through AnyAdapter inside the array. An empty list gives
                // [].
                for (it in arg1) {
                    arg0.toJson(writer, adapters, it)
                }
                writer.endArray()
                writer.name("operator")
                val operator = ContactFilterOperator.IS
                // This branch always writes the literal "IS_ONE_OF" as the operator.
                writer.value("IS_ONE_OF")
                return
            }
            12 -> {
                value as ContactTemplateDateItemInput
                // Only "label" is written, so this object has exactly one key.
                writer.name("label")
                AnyAdapter.toJson(writer, adapters, value.label)
                return
            }
            13 -> {
                value as ContactTemplateMultiSelectItemOptionInput
                // Both keys are always written, "name" first, and each value goes through
                // AnyAdapter according to its runtime type.
                writer.name("name")
                AnyAdapter.toJson(writer, adapters, value.name)
                writer.name("color")
                AnyAdapter.toJson(writer, adapters, value.color)
                return
            }
            14 -> {
                value as ContactUpdateInput
                // contactId is always written first. After it come up to five optional name fields
                // in the same order as code 8, which is the only one of the two codes that writes
                // "source".
                writer.name("contactId")
                AnyAdapter.toJson(writer, adapters, value.contactId)
                val field0 = value.firstName
                if (field0 is PresentValue) {
                    writer.name("firstName")
                    NullableStringAdapter.present().toJson(writer, adapters, field0)
                }
                val field1 = value.lastName
                if (field1 is PresentValue) {
                    writer.name("lastName")
                    NullableStringAdapter.present().toJson(writer, adapters, field1)
                }
                val field2 = value.company
                if (field2 is PresentValue) {
                    writer.name("company")
                    NullableStringAdapter.present().toJson(writer, adapters, field2)
                }
                val field3 = value.role
                if (field3 is PresentValue) {
                    writer.name("role")
                    NullableStringAdapter.present().toJson(writer, adapters, field3)
                }
                val field4 = value.pictureUrl
                if (field4 is PresentValue) {
                    writer.name("pictureUrl")
                    NullableStringAdapter.present().toJson(writer, adapters, field4)
                }
                return
            }
            15 -> {
                value as ConversationFilterInput
                val field0 = value.isUnread
                val field1 = value.contactTags
                val field2 = value.contactCompany
                val field3 = value.isUnreplied
                val field4 = value.isDone
                // Keys come out in the order isUnread, isDone, isUnreplied, contactCompany,
                // contactTags, and each is skipped when absent.
                if (field0 is PresentValue) {
                    writer.name("isUnread")
                    NullableBooleanAdapter.present().toJson(writer, adapters, field0)
                }
                // "isDone" is written only when present, like the other fields here.
                if (field4 is PresentValue) {
                    writer.name("isDone")
                    NullableBooleanAdapter.present().toJson(writer, adapters, field4 as Optional.Present<Boolean?>)
                }
                if (field3 is PresentValue) {
                    writer.name("isUnreplied")
                    NullableBooleanAdapter.present().toJson(writer, adapters, field3)
                }
                if (field2 is PresentValue) {
                    writer.name("contactCompany")
                    // contactCompany is encoded by code 11 of this same class. The ObjectAdapter
                    // adds the braces, giving a nested {"values":[...],"operator":"IS_ONE_OF"}.
                    val companyAdapter = ObjectAdapter(CONTACT_FILTER_ONE_OF_ADAPTER, false)
                    val company = field2.value
                    if (company == null) {
                        writer.nullValue()
                    } else {
                        companyAdapter.toJson(writer, adapters, company)
                    }
                }
                if (field1 is PresentValue) {
                    writer.name("contactTags")
                    // Each tag is written through CONTACT_TAG_ADAPTER inside its own braces, and
                    // the tags together form a JSON array.
                    val tagsAdapter = ListAdapter(
                            ObjectAdapter(InputObjectAdapter.CONTACT_TAG_ADAPTER,
                                    false))
                    val tags = field1.value
                    if (tags == null) {
                        writer.nullValue()
                    } else {
                        tagsAdapter.toJson(writer, adapters, tags)
                    }
                }
                return
            }
            else -> {
                // Every code without a branch writes here, and a value that is not a
                // MissedCallReason makes the cast throw.
                value as MissedCallReason
                writer.value(value.rawValue)
                return
            }
        }
    }
    /**
     * Only code 29 has its own text. Every other code falls back to the default
     * class-name-and-hash form.
     */
    override fun toString(): String {
        when (type) {
            29 -> {
                return "NoopAttributesProcessor{}"
            }
            else -> {
                return super.toString()
            }
        }
    }
    /**
     * Returns an empty set on every call.
     */
    fun tags(): Set<Any?> {
        return setOf<Any>()
    }
    /**
     * Returns the display density, that is, pixels per dp. For example, 2.0 means 1 dp covers 2
     * pixels.
     */
    fun dimension(contextSupplier: ContextWrapper): Float {
        return contextSupplier.resources.displayMetrics.density
    }
    /**
     * Returns a fixed Accept value that lists incremental multipart responses first, then
     * graphql-response+json, then plain JSON.
     */
    fun acceptHeader(): String {
        return "multipart/mixed;incrementalSpec=v0.2, application/graphql-response+json, application/json"
    }
    /**
     * Reads a colour either as a bracketed array or as bare numbers already at the reader
     * position. Either form holds three channels and an optional fourth alpha.
     */
    override fun parse(reader: JsonReader, scale: Float): Any {
        val isArray = reader.peek() == Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var r = reader.nextDouble()
        var g = reader.nextDouble()
        var b = reader.nextDouble()
        // Alpha is read only when the next token is a number, so a three-value colour ends the
        // array cleanly and defaults to an alpha of 1.0.
        var a = if (reader.peek() == Token.NUMBER) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // When all three channels are at most 1.0 they are treated as fractions and scaled to
        // 0–255. Alpha is scaled only inside this branch, and only if it is also at most 1.0. For
        // example, [1.0, 0.5, 0.0] with no alpha gives r=255, g=127.5, b=0 and a=255.
        if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
            r *= 255.0
            g *= 255.0
            b *= 255.0
            if (a <= 1.0) {
                a *= 255.0
            }
        }
        // toInt truncates toward zero, so 127.5 becomes 127, not 128. Color.argb then packs the
        // four channels into one ARGB int.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }
    /**
     * Returns the same fixed name on every call.
     */
    fun useCaseName(): String {
        return "GetMentionSearchPhraseUseCase"
    }
    companion object {
        /**
         * Each adapter constant is one shared instance for one code, and this one, code 1, handles
         * ActivityDirection.
         */
        @JvmField
        val ACTIVITY_DIRECTION_ADAPTER = ValueAdapter(1)
        /**
         * BiasAlignment takes the horizontal bias first and the vertical bias second. Here -1 is
         * the start or top edge, 0 is the centre and 1 is the end or bottom edge, so TOP_LEFT is
         * (-1, -1) and BOTTOM_RIGHT is (1, 1).
         */
        @JvmField
        val TOP_LEFT: BiasAlignment = BiasAlignment(-1f, -1f)
        @JvmField
        val TOP_CENTER: BiasAlignment = BiasAlignment(0f, -1f)
        @JvmField
        val TOP_RIGHT: BiasAlignment = BiasAlignment(1f, -1f)
        @JvmField
        val CENTER_LEFT: BiasAlignment = BiasAlignment(-1f, 0f)
        @JvmField
        val CENTER: BiasAlignment = BiasAlignment(0f, 0f)
        @JvmField
        val CENTER_RIGHT: BiasAlignment = BiasAlignment(1f, 0f)
        @JvmField
        val BOTTOM_LEFT: BiasAlignment = BiasAlignment(-1f, 1f)
        @JvmField
        val BOTTOM_CENTER: BiasAlignment = BiasAlignment(0f, 1f)
        @JvmField
        val BOTTOM_RIGHT: BiasAlignment = BiasAlignment(1f, 1f)
        /**
         * These three constants wrap BiasAlignment.Vertical biases and the next three wrap
         * BiasAlignment.Horizontal biases, each at -1, 0 or 1.
         */
        @JvmField
        val LEFT: BiasAlignment.Vertical = BiasAlignment.Vertical(-1f)
        @JvmField
        val CENTER_HORIZONTAL: BiasAlignment.Vertical = BiasAlignment.Vertical(0f)
        @JvmField
        val RIGHT: BiasAlignment.Vertical = BiasAlignment.Vertical(1f)
        @JvmField
        val TOP: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1f)
        @JvmField
        val CENTER_VERTICAL: BiasAlignment.Horizontal = BiasAlignment.Horizontal(0f)
        @JvmField
        val BOTTOM: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1f)
        /**
         * Codes 3, 4, 6 and 16 to 28 have no branch of their own in fromJson or toJson, so they
         * read and write MissedCallReason. No instance uses code 21.
         */
        @JvmField
        val ATTRIBUTE_ADAPTER = ValueAdapter(3)
        @JvmField
        val ADAPTER_4 = ValueAdapter(4)
        @JvmField
        val CALL_FILTER_STATUS_ADAPTER = ValueAdapter(5)
        @JvmField
        val ADAPTER_6 = ValueAdapter(6)
        @JvmField
        val CONTACT_ACCESS_FILTER_ADAPTER = ValueAdapter(7)
        @JvmField
        val CONTACT_CREATE_ADAPTER = ValueAdapter(8)
        @JvmField
        val CUSTOM_FIELD_VALUE_ADAPTER = ValueAdapter(9)
        @JvmField
        val SHARE_CONTACT_ADAPTER = ValueAdapter(10)
        /**
         * Code 11 is reused inside code 15 as the encoder for contactCompany.
         */
        @JvmField
        val CONTACT_FILTER_ONE_OF_ADAPTER = ValueAdapter(11)
        @JvmField
        val LABEL_ADAPTER = ValueAdapter(12)
        @JvmField
        val NAME_COLOR_ADAPTER = ValueAdapter(13)
        @JvmField
        val CONTACT_ADAPTER = ValueAdapter(14)
        @JvmField
        val CONVERSATION_ADAPTER = ValueAdapter(15)
        @JvmField
        val ADAPTER_16 = ValueAdapter(16)
        @JvmField
        val ADAPTER_17 = ValueAdapter(17)
        @JvmField
        val ADAPTER_18 = ValueAdapter(18)
        @JvmField
        val ADAPTER_19 = ValueAdapter(19)
        @JvmField
        val ADAPTER_20 = ValueAdapter(20)
        @JvmField
        val ADAPTER_22 = ValueAdapter(22)
        @JvmField
        val ADAPTER_23 = ValueAdapter(23)
        @JvmField
        val ADAPTER_24 = ValueAdapter(24)
        @JvmField
        val ADAPTER_25 = ValueAdapter(25)
        @JvmField
        val ADAPTER_26 = ValueAdapter(26)
        /** The MissedCallReason adapter under the name MissedCallPayloadAdapter reads it by. */
        @JvmField
        val MISSED_CALL_REASON = ADAPTER_26
        @JvmField
        val ADAPTER_27 = ValueAdapter(27)
        @JvmField
        val ADAPTER_28 = ValueAdapter(28)
        /**
         * Code 29 differs from the fallback codes only in toString. As an adapter it still handles
         * MissedCallReason.
         */
        @JvmField
        val NOOP_ATTRIBUTES_PROCESSOR = ValueAdapter(29)
    }
}
