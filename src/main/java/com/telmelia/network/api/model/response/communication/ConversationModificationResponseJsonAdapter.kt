/*
 * Maps ConversationModificationResponse to and from a JSON object whose only known key is
 * "conversation", and passes the nested object to Moshi's ConversationResponse adapter. Other keys
 * are skipped when reading. The key must appear with a non-null value, or fromJson throws.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationModificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationModificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversation")
    private val conversationAdapter: JsonAdapter<ConversationResponse> = moshi.adapter(ConversationResponse::class.java, emptySet(), "conversation")

    override fun fromJson(reader: JsonReader): ConversationModificationResponse {
        var conversationValue: ConversationResponse? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with unexpectedNull. If the key appears twice, the second
                // value replaces the first.
                0 -> conversationValue = conversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversation", "conversation", reader)
            }
        }

        reader.endObject()
        // The value can be null here only when no "conversation" key was seen, so the error is
        // missingProperty rather than unexpectedNull.
        return ConversationModificationResponse(
            conversation = conversationValue ?: throw Util.missingProperty("conversation", "conversation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConversationModificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("conversation")
            this.conversationAdapter.toJson(writer, value.conversation)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 54 is the exact label length: 21 characters for "GeneratedJsonAdapter(",
        // 32 for the class name and 1 for ')'.
        val builder = StringBuilder(54)
        return builder.append("GeneratedJsonAdapter(").append("ConversationModificationResponse").append(')').toString()
    }
}
