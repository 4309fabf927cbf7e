/*
 * Converts ScheduleResponse to and from a JSON object with optional "start" and "end" strings,
 * using one shared Moshi string adapter. fromJson accepts the keys in any order, and toJson writes
 * start, then end.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScheduleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduleResponse>() {
    /**
     * selectName returns 0 for "start", 1 for "end" and -1 for any other key, which matches the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "start"
    )

    override fun fromJson(reader: JsonReader): ScheduleResponse {
        // Both stay null when their key is absent, and a repeated key overwrites the earlier
        // value.
        var start: String? = null
        var end: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> start = stringAdapter.fromJson(reader)
                1 -> end = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is required because selectName does not consume the name when it
                    // returns -1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScheduleResponse(
            start = start,
            end = end,
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduleResponse?) {
        // Null input throws, so callers that need nullable output must wrap this adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length of "GeneratedJsonAdapter(ScheduleResponse)": 21 + 16
     * + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ScheduleResponse")
        append(')')
    }
}
