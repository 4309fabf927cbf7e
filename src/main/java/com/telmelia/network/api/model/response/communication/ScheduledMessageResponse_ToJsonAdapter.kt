/*
 * Converts one recipient object, holding a single required phone number, to and from
 * ScheduledMessageResponse.To.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ScheduledMessageResponse_ToJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledMessageResponse.To>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(ScheduledMessageResponse.To)") }

    /**
     * With one name in options, selectName returns 0 for phoneNumber and -1 for everything else,
     * which is skipped. An explicit null throws unexpectedNull, and an object without phoneNumber,
     * such as {}, throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): ScheduledMessageResponse.To {
        reader.beginObject()
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> phoneNumber = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
            }
        }
        reader.endObject()
        return ScheduledMessageResponse.To(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    /**
     * A null To throws NullPointerException; otherwise the phoneNumber name is always written.
     */
    override fun toJson(writer: JsonWriter, value: ScheduledMessageResponse.To?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
