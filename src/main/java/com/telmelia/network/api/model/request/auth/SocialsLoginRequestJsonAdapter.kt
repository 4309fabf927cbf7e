/*
 * Converts SocialsLoginRequest to and from a JSON object with "accessToken" and "connection"
 * strings. fromJson reads both in any order through one stringAdapter, skips unknown keys and
 * throws on a null value or on a missing key. toJson writes accessToken and then connection.
 * options and stringAdapter are built once per adapter and reused by both directions.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialsLoginRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<SocialsLoginRequest>() {
    override fun fromJson(reader: JsonReader): SocialsLoginRequest? {
        var accessToken: String? = null
        var connection: String? = null

        // Reads the JSON object field by field.
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is accessToken, 1 is connection and -1 is any other key; these numbers follow the
            // order in options, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "accessToken", reader)
                    }
                }
                1 -> {
                    connection = stringAdapter.fromJson(reader)
                    if (connection == null) {
                        throw Util.unexpectedNull("connection", "connection", reader)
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
        // accessToken is checked first, so when both keys are missing the error names accessToken;
        // the trailing comma has no effect.
        return SocialsLoginRequest(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            connection = connection ?: throw Util.missingProperty("connection", "connection", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialsLoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("connection")
        stringAdapter.toJson(writer, value_.connection)
        writer.endObject()
    }


    /**
     * Capacity 41 is 21 characters before the name, 19 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("SocialsLoginRequest")
        append(')')
    }

    val options: JsonReader.Options = JsonReader.Options.of("accessToken", "connection")
    /**
     * Named after accessToken for Moshi's lookup errors, but this one adapter handles connection
     * as well.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "accessToken")
}
