/*
 * Converts UpdateVoicemailRequest to and from a JSON object whose only known key is "name".
 * fromJson reads that key through stringAdapter, skips every other key and throws on a null or
 * missing name. toJson writes the single key back. options and stringAdapter are built once per
 * adapter and shared by both directions.
 */
package com.telmelia.network.api.model.request.account

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateVoicemailRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<UpdateVoicemailRequest>() {
    override fun fromJson(reader: JsonReader): UpdateVoicemailRequest? {
        var name: String? = null

        // Reads the JSON object field by field.
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and -1 is any other key; if name appears twice, the second value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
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
        // A missing name key is reported here as a missing property, separately from an explicit
        // null.
        return UpdateVoicemailRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVoicemailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }


    /**
     * Capacity 44 is 21 characters before the name, 22 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("UpdateVoicemailRequest")
        append(')')
    }

    val options: JsonReader.Options = JsonReader.Options.of("name")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "name")
}
