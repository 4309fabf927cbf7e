/*
 * Converts RefreshTokenRequest to and from a JSON object whose only known key is "refreshToken".
 * fromJson matches keys against options, reads the token through stringAdapter, skips other keys
 * and throws if the token is null or absent. toJson writes the one key back. The options and the
 * adapter are fixed at construction and reused across calls.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<RefreshTokenRequest>() {
    override fun fromJson(reader: JsonReader): RefreshTokenRequest? {
        var refreshToken: String? = null

        // Reads the JSON object field by field.
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is refreshToken and -1 any unknown key; repeated refreshToken keys leave the last
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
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
        // Without any refreshToken key the object is never built; a missing-property error is
        // thrown instead.
        return RefreshTokenRequest(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }


    /**
     * Capacity 41 is 21 characters before the name, 19 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RefreshTokenRequest")
        append(')')
    }

    val options: JsonReader.Options = JsonReader.Options.of("refreshToken")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "refreshToken")
}
