/*
 * Reads and writes AISuggestionsRequest as a JSON object with two keys. Both fields use a String
 * adapter. conversationId rejects both null and absence, while prompt accepts either and stays
 * null.
 */
package com.telmelia.network.api.model.request.messaging

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AISuggestionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AISuggestionsRequest>() {

    /**
     * Index 0 is conversationId and index 1 is prompt in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "prompt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversationId")

    /**
     * This adapter is looked up the same way as stringAdapter. The only difference is in fromJson,
     * which keeps its null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prompt")

    override fun fromJson(reader: JsonReader): AISuggestionsRequest {
        var conversationId: String? = null
        var prompt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> conversationId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
                1 -> prompt = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return AISuggestionsRequest(
            conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
            prompt = prompt
        )
    }

    override fun toJson(writer: JsonWriter, value_: AISuggestionsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("conversationId")
        this.stringAdapter.toJson(writer, value_.conversationId)
        writer.name("prompt")
        this.nullableStringAdapter.toJson(writer, value_.prompt)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(AISuggestionsRequest)") }
}
