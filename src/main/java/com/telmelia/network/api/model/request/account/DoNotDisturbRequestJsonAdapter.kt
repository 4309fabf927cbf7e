/*
 * Converts DoNotDisturbRequest to and from a JSON object whose only known key is "duration", a
 * long number. fromJson reads matching keys through longAdapter, skips all others and throws if
 * duration is null or absent. toJson writes the same key from the object's duration. options and
 * longAdapter are created once per adapter and reused by every call.
 */
package com.telmelia.network.api.model.request.account

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoNotDisturbRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<DoNotDisturbRequest>() {
    override fun fromJson(reader: JsonReader): DoNotDisturbRequest? {
        var duration: Long? = null

        // Reads the JSON object field by field.
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is duration and -1 covers any other key; a repeated duration key keeps the
            // last value read.
            when (reader.selectName(options)) {
                0 -> {
                    duration = longAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throw fires only when no duration key appeared in the object.
        return DoNotDisturbRequest(
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DoNotDisturbRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }


    /**
     * Capacity 41 matches the result: 21 characters before the name, 19 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("DoNotDisturbRequest")
        append(')')
    }

    val options: JsonReader.Options = JsonReader.Options.of("duration")
    /**
     * javaPrimitiveType of Long is never null, so the !! cannot throw; Moshi is asked for its
     * primitive long adapter.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, setOf<Annotation?>(), "duration")
}
