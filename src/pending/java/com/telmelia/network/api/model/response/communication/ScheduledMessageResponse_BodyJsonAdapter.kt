package com.telmelia.network.api.model.response.communication

import typeutil.JavaTypes
import com.google.android.gms.internal.measurement.u_2
import json.JsonAdapter
import json.Moshi
import json.JsonReader
import json.JsonWriter
import jsonutil.JsonErrors

/**
 * Parses the body object; activityId, from, message and to are all required, and a null or absent
 * one throws.
 */
internal class ScheduledMessageResponse_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledMessageResponse.Body>() {
    private val options: u_2 = u_2.d("activityId", "from", "message", "to")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityId")
    private val fromAdapter: JsonAdapter<ScheduledMessageResponse.From> = moshi.adapter(ScheduledMessageResponse.From::class.java, emptySet(), "from")
    private val messageAdapter: JsonAdapter<ScheduledMessageResponse.Message> = moshi.adapter(ScheduledMessageResponse.Message::class.java, emptySet(), "message")
    /**
     * Built from a parameterized List type, so each element goes through the To adapter; an empty
     * array still counts as present.
     */
    private val listScheduledMessageResponseToAdapter: JsonAdapter<List<ScheduledMessageResponse.To>> = moshi.adapter(JavaTypes.newParameterizedType(List::class.java, ScheduledMessageResponse.To::class.java), emptySet(), "to")

    /**
     * 51 is the text's length: 46 for the outer adapter's text plus 5 for ".Body".
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ScheduledMessageResponse.Body)") }

    override fun fromJson(reader: JsonReader): ScheduledMessageResponse.Body {
        reader.beginObject()
        var activiyId: String? = null
        var from: ScheduledMessageResponse.From? = null
        var message: ScheduledMessageResponse.Message? = null
        var to: List<ScheduledMessageResponse.To>? = null
        while (reader.hasNext()) {
            // Branch indexes follow the options list, from 0 for activityId to 3 for to.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // activiyId holds the "activityId" value; an explicit null fails here.
                0 -> activiyId = nullableStringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("activityId", "activityId", reader)
                1 -> from = fromAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("from", "from", reader)
                2 -> message = messageAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("message", "message", reader)
                3 -> to = listScheduledMessageResponseToAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("to", "to", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only after the object is fully read.
        return ScheduledMessageResponse.Body(
            activityId = activiyId ?: throw JsonErrors.missingProperty(
                "activityId",
                "activityId",
                reader
            ),
            from = from ?: throw JsonErrors.missingProperty("from", "from", reader),
            message = message ?: throw JsonErrors.missingProperty("message", "message", reader),
            to = to ?: throw JsonErrors.missingProperty("to", "to", reader)
        )
    }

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
