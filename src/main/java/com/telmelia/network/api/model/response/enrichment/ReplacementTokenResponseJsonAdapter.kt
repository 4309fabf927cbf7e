/*
 * Reads and writes ReplacementTokenResponse as a JSON object with four required keys. One string
 * adapter serves token, type and replacement, and a list adapter serves locations. fromJson
 * collects each value into a nullable local and builds the object only after endObject, so the key
 * order in the input does not matter. A key present with JSON null fails at once, while a key
 * never seen fails when the constructor arguments are checked.
 */
package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReplacementTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplacementTokenResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of("token", "type", "replacement", "locations")

    /**
     * All three string fields share this adapter; the "token" passed here is only a label for
     * Moshi's diagnostics.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    val listOfTokenLocationResponseAdapter: JsonAdapter<List<TokenLocationResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, TokenLocationResponse::class.java), emptySet(), "locations")

    override fun fromJson(reader: JsonReader): ReplacementTokenResponse {
        var token: String? = null
        var type: String? = null
        var replacement: String? = null
        var locations: List<TokenLocationResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null throws JsonDataException through Util.unexpectedNull rather than
                    // leaving token unset, because the property is non-null.
                    token = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    replacement = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("replacement", "replacement", reader)
                }
                3 -> {
                    locations = this.listOfTokenLocationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locations", "locations", reader)
                }
                -1 -> {
                    // Unrecognised keys, such as an extra "id", are discarded together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any absent key throws JsonDataException from Util.missingProperty, with the arguments
        // checked left to right; for {"token":"a"} alone, type is the first one reported.
        return ReplacementTokenResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            replacement = replacement ?: throw Util.missingProperty(
                "replacement",
                "replacement",
                reader
            ),
            locations = locations ?: throw Util.missingProperty(
                "locations",
                "locations",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplacementTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options table.
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("replacement")
        this.stringAdapter.toJson(writer, value_.replacement)
        writer.name("locations")
        this.listOfTokenLocationResponseAdapter.toJson(writer, value_.locations)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 46 is the exact length of the result: 21 for the prefix, 24 for the class name
        // and 1 for the parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ReplacementTokenResponse")
            append(')')
        }
    }
}
