/*
 * Maps a sender object with two optional identifiers, directNumberId and phoneNumberId, to and
 * from ScheduledMessageResponse.From.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class ScheduledMessageResponse_FromJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledMessageResponse.From>() {
    private val options: JsonReader.Options = JsonReader.Options.of("directNumberId", "phoneNumberId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "directNumberId")

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ScheduledMessageResponse.From)") }

    /**
     * Neither key is required and no null check runs. An empty object, or one with only unknown
     * keys, yields From(null, null), and a key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ScheduledMessageResponse.From {
        reader.beginObject()
        var directNumberId: String? = null
        var phoneNumberId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> directNumberId = nullableStringAdapter.fromJson(reader)
                1 -> phoneNumberId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are passed by position, so the constructor's parameter order must stay
        // directNumberId then phoneNumberId.
        return ScheduledMessageResponse.From(directNumberId, phoneNumberId)
    }

    /**
     * A null From throws NullPointerException; otherwise both names are written even when their
     * values are null.
     */
    override fun toJson(writer: JsonWriter, value: ScheduledMessageResponse.From?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("directNumberId")
        nullableStringAdapter.toJson(writer, value.directNumberId)
        writer.name("phoneNumberId")
        nullableStringAdapter.toJson(writer, value.phoneNumberId)
        writer.endObject()
    }
}
