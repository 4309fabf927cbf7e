/*
 * Converts TokenLocationResponse to and from a JSON object holding two integer fields, startIndex
 * and endIndex, with one Int adapter shared by both. fromJson branches with nested if statements
 * on the selected index rather than a when. Both keys are required and non-null, and unknown keys
 * are skipped.
 */
package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenLocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenLocationResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of("startIndex", "endIndex")

    /**
     * The adapter is requested for the primitive int type; the non-null assertion holds because
     * Int always has a primitive class.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "startIndex")

    override fun fromJson(reader: JsonReader): TokenLocationResponse {
        var startIndex: Int? = null
        var endIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for startIndex, 1 for endIndex and -1 for anything else; the
            // code tests for -1 first, then 0, then 1.
            val selectName = reader.selectName(options)
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        endIndex = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endIndex", "endIndex", reader)
                    }
                } else {
                    startIndex = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startIndex", "startIndex", reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // For {"endIndex":5}, startIndex is missing, so construction stops with a
        // JsonDataException naming startIndex.
        return TokenLocationResponse(
            startIndex = startIndex ?: throw Util.missingProperty(
                "startIndex",
                "startIndex",
                reader
            ),
            endIndex = endIndex ?: throw Util.missingProperty("endIndex", "endIndex", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startIndex")
        this.intAdapter.toJson(writer, value_.startIndex)
        writer.name("endIndex")
        this.intAdapter.toJson(writer, value_.endIndex)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 = 21 + 21 + 1 characters, the exact length of the result.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("TokenLocationResponse")
            append(')')
        }
    }
}
