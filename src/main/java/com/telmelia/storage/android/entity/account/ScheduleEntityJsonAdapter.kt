/*
 * Converts ScheduleEntity to and from a JSON object with start and end keys. Both values go
 * through a single nullable String adapter, and unknown keys are skipped.
 */
package com.telmelia.storage.android.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScheduleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")
    /**
     * This one adapter is shared by start and end; the "start" argument only labels the field it
     * was requested for.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): ScheduleEntity? {
        reader.beginObject()
        var start: String? = null
        var end: String? = null
        while (reader.hasNext()) {
            // -1 stands for a key that is not in options; that key and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> start = stringAdapter.fromJson(reader)
                1 -> end = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent or null key leaves its value null, so {} gives ScheduleEntity(null, null).
        return ScheduleEntity(
            start = start,
            end = end
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduleEntity?) {
        // Throws for a null object; nullSafe() is the wrapper that allows writing null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    /**
     * The capacity 36 equals the length of the appended text.
     */
    override fun toString(): String = StringBuilder(36).apply {
        append("GeneratedJsonAdapter(ScheduleEntity)")
    }.toString()
}
