/*
 * Converts AvailabilityHoursEntity to and from a JSON object with the keys enabled, schedule and
 * timezone. Each value is handed to a delegate adapter obtained from the Moshi instance at
 * construction. Every field is nullable, so parsing never fails because a key is missing or null.
 */
package com.telmelia.storage.android.entity.account

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityHoursEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AvailabilityHoursEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "schedule", "timezone")
    /**
     * javaObjectType asks for the boxed Boolean so that JSON null can be read as a null value.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")
    /**
     * Builds the runtime type List<ScheduleEntity>, so each element is parsed by the adapter Moshi
     * supplies for ScheduleEntity.
     */
    private val listOfScheduleEntityAdapter: JsonAdapter<List<ScheduleEntity?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ScheduleEntity::class.java), emptySet(), "schedule")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun fromJson(reader: JsonReader): AvailabilityHoursEntity? {
        reader.beginObject()
        var enabled: Boolean? = null
        var schedule: List<ScheduleEntity?>? = null
        var timezone: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other key. Unknown
            // keys are skipped with their values, so extra server fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> enabled = booleanAdapter.fromJson(reader)
                1 -> schedule = listOfScheduleEntityAdapter.fromJson(reader)
                2 -> timezone = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local as null; {} parses to
        // AvailabilityHoursEntity(null, null, null).
        return AvailabilityHoursEntity(
            enabled = enabled,
            schedule = schedule,
            timezone = timezone
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailabilityHoursEntity?) {
        // A null object is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All three names are always written. Whether a null value actually appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("schedule")
        listOfScheduleEntityAdapter.toJson(writer, value.schedule)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(45).apply {
        append("GeneratedJsonAdapter(AvailabilityHoursEntity)")
    }.toString()
}
