/*
 * Converts Highlight to and from a JSON object whose "body" key holds an array of strings. The
 * array is decoded by a List<String> adapter that Moshi builds from a parameterized type. The body
 * key is required and may not be null. Other keys are skipped, and a repeated key keeps its last
 * value.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightJsonAdapter(moshi: Moshi) : JsonAdapter<Highlight>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("body")

    private val bodyAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "body")

    override fun fromJson(reader: JsonReader): Highlight {
        var bodyValue: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null reports unexpectedNull here. An empty array is accepted and
                    // gives an empty list.
                    bodyValue = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
            }
        }
        reader.endObject()

        return Highlight(
            body = bodyValue ?: throw Util.missingProperty("body", "body", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Highlight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        this.bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact label length: 21 for "GeneratedJsonAdapter(", 9 for
     * "Highlight" and 1 for ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Highlight").append(')')
    }
}
