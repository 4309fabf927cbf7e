/*
 * Reads and writes AvailabilityHoursResponse with Moshi, using one adapter per field type. Only
 * enabled is tracked in the bitmask, because it is the only constructor parameter with a default.
 * schedule and timezone stay null when absent and are passed straight through. The synthetic
 * constructor is looked up once and cached.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailabilityHoursResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailabilityHoursResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "schedule",
        "timezone"
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enabled"
    )
    /**
     * Elements may be JSON null, matching the List<ScheduleResponse?> type.
     */
    private val listAdapter: JsonAdapter<List<ScheduleResponse?>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ScheduleResponse::class.java
        ),
        emptySet(),
        "schedule"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timezone"
    )

    @Volatile
    private var cachedConstructor: Constructor<AvailabilityHoursResponse>? = null

    override fun fromJson(reader: JsonReader): AvailabilityHoursResponse {
        var enabled: Boolean? = null
        var schedule: List<ScheduleResponse?>? = null
        var timezone: String? = null
        reader.beginObject()
        // Only bit 0, for enabled, is ever cleared here.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // Example: "enabled": null clears the bit and passes null. A missing key
                    // leaves mask0 at -1, and the constructor then supplies false.
                    mask0 = mask0 and 0X1.inv()
                }

                1 -> {
                    // No bit is cleared because schedule has no default; a missing key simply
                    // passes null.
                    schedule = listAdapter.fromJson(reader)
                }

                2 -> {
                    timezone = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read: use the primary constructor; otherwise the synthetic one fills in defaults.
        return if (mask0 == 0XFFFFFFFE.toInt()) {
            AvailabilityHoursResponse(enabled, schedule, timezone)
        } else {
            // The parameter types are the boxed Boolean, the list, the string, the int mask and
            // the marker. They must match the data class's synthetic constructor.
            val localConstructor = cachedConstructor ?: AvailabilityHoursResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { cachedConstructor = it }
            localConstructor.newInstance(enabled, schedule, timezone, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AvailabilityHoursResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("schedule")
        listAdapter.toJson(writer, value.schedule)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 47 is the exact length of the result.
        return buildString(47) { append("GeneratedJsonAdapter(").append("AvailabilityHoursResponse").append(')') }
    }
}
