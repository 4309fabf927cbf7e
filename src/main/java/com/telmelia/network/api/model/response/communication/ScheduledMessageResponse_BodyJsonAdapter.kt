/*
 * Reads and writes the body of a scheduled message: an activity id plus nested sender, message
 * content and recipient list. Each nested value is handed to an adapter that the constructor
 * obtains from Moshi, so this class only walks the outer object and checks that all four keys are
 * present and non-null. Unknown keys are skipped, and toJson writes the four names in a fixed
 * order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ScheduledMessageResponse_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledMessageResponse.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activityId", "from", "message", "to")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityId")
    private val fromAdapter: JsonAdapter<ScheduledMessageResponse.From> = moshi.adapter(ScheduledMessageResponse.From::class.java, emptySet(), "from")
    private val messageAdapter: JsonAdapter<ScheduledMessageResponse.Message> = moshi.adapter(ScheduledMessageResponse.Message::class.java, emptySet(), "message")
    /**
     * Builds the parameterized type List<To>, so Moshi returns a list adapter that reads a JSON
     * array element by element. An empty array yields an empty list, which passes the later null
     * check.
     */
    private val listScheduledMessageResponseToAdapter: JsonAdapter<List<ScheduledMessageResponse.To>> = moshi.adapter(Types.newParameterizedType(List::class.java, ScheduledMessageResponse.To::class.java), emptySet(), "to")

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ScheduledMessageResponse.Body)") }

    /**
     * All four fields are required. An explicit null throws unexpectedNull inside the loop, and a
     * missing key throws missingProperty when the Body is built after endObject.
     */
    override fun fromJson(reader: JsonReader): ScheduledMessageResponse.Body {
        reader.beginObject()
        var activiyId: String? = null
        var from: ScheduledMessageResponse.From? = null
        var message: ScheduledMessageResponse.Message? = null
        var to: List<ScheduledMessageResponse.To>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> activiyId = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId", "activityId", reader)
                1 -> from = fromAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                2 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> to = listScheduledMessageResponseToAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
            }
        }
        reader.endObject()
        return ScheduledMessageResponse.Body(
            activityId = activiyId ?: throw Util.missingProperty(
                "activityId",
                "activityId",
                reader
            ),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    /**
     * Refuses a null Body. Nested values are written by the same adapters used for reading, under
     * the same key names that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value: ScheduledMessageResponse.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activityId")
        nullableStringAdapter.toJson(writer, value.activityId)
        writer.name("from")
        fromAdapter.toJson(writer, value.from)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("to")
        listScheduledMessageResponseToAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}
