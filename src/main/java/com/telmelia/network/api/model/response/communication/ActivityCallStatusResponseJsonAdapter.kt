/*
 * Converts ActivityCallStatusResponse to and from JSON with Moshi. fromJson matches each key
 * against the options list and decodes its value through a per-type delegate. For each of the five
 * optional keys, it also clears a bit in an int mask. After the object closes, it uses the primary
 * constructor when every optional key appeared, and otherwise a reflectively found defaults
 * constructor that is cached in a field. toJson writes all seven keys in declaration order through
 * the same delegates.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityCallStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityCallStatusResponse>() {
    /**
     * Key order fixes what selectName returns: status is 0 through userStatuses 6, which are also
     * the constructor positions whose mask bits the branches clear.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "isShared", "statusReason", "forwardType", "forwardedVia", "phoneMenuDestination", "userStatuses")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isShared")

    /**
     * Same String lookup as stringAdapter; only the Kotlin type differs, so the optional branches
     * can store null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusReason")

    private val listAdapter: JsonAdapter<List<ActivityCallUserStatusResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActivityCallUserStatusResponse::class.java
            ), emptySet(), "userStatuses"
        )

    @Volatile
    private var cachedConstructor: Constructor<ActivityCallStatusResponse>? = null

    override fun fromJson(reader: JsonReader): ActivityCallStatusResponse {
        reader.beginObject()

        var status: String? = null
        var isShared: Boolean? = null
        var statusReason: String? = null
        var forwardType: String? = null
        var forwardedVia: String? = null
        var phoneMenuDestination: String? = null
        var userStatuses: List<ActivityCallUserStatusResponse>? = null

        // All bits start set, and an optional key's bit still set after the loop means that key
        // never appeared. Bits 0 and 1 are never cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here at once, while a missing key fails only after endObject;
                // a repeated key overwrites the earlier value.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> isShared = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isShared", "isShared", reader)

                2 -> {
                    statusReason = nullableStringAdapter.fromJson(reader)
                    // Cleared even for an explicit null, since the key was present; the stored
                    // null equals the default anyway.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    forwardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    forwardedVia = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    phoneMenuDestination = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    userStatuses = listAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
            }
        }

        reader.endObject()

        // Every optional property was present, so the primary constructor can be used directly.
        if (mask == -0x0000007D) {
            // Example: -1 with bits 0x04 through 0x40 cleared is -1 - 0x7C = -0x7D, so all five
            // optional keys were seen, explicit nulls included.
            return ActivityCallStatusResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                isShared = isShared ?: throw Util.missingProperty("isShared", "isShared", reader),
                statusReason = statusReason,
                forwardType = forwardType,
                forwardedVia = forwardedVia,
                phoneMenuDestination = phoneMenuDestination,
                userStatuses = userStatuses
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val constructor = cachedConstructor
            ?: ActivityCallStatusResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { cachedConstructor = it }

        // The trailing null fills the marker parameter. Example: if only statusReason is present,
        // the mask is -5, so the other four optional parameters take their null defaults.
        return constructor.newInstance(
            status ?: throw Util.missingProperty("status", "status", reader),
            isShared ?: throw Util.missingProperty("isShared", "isShared", reader),
            statusReason,
            forwardType,
            forwardedVia,
            phoneMenuDestination,
            userStatuses,
            mask,
            null
        )
    }

    /**
     * Null optional values are handed to the writer, whose serializeNulls setting decides whether
     * those keys appear; a null root throws.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityCallStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("isShared")
        booleanAdapter.toJson(writer, value_.isShared)

        writer.name("statusReason")
        nullableStringAdapter.toJson(writer, value_.statusReason)

        writer.name("forwardType")
        nullableStringAdapter.toJson(writer, value_.forwardType)

        writer.name("forwardedVia")
        nullableStringAdapter.toJson(writer, value_.forwardedVia)

        writer.name("phoneMenuDestination")
        nullableStringAdapter.toJson(writer, value_.phoneMenuDestination)

        writer.name("userStatuses")
        listAdapter.toJson(writer, value_.userStatuses)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityCallStatusResponse)"
    }
}
