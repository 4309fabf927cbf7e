package com.telmelia.network.api.model.response.enrichment

import com.google.android.gms.internal.measurement.u_2
import jsonutil.JsonErrors
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class TokenLocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenLocationResponse>() {

    /**
     * startIndex is index 0 and endIndex is 1; the nested ifs below rely on that order.
     */
    val options: u_2 = u_2.d("startIndex", "endIndex")

    /**
     * One Int adapter serves both indices.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "startIndex")

    override fun fromJson(reader: JsonReader): TokenLocationResponse {
        var startIndex: Int? = null
        var endIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // This does the same dispatch as a when: -1 skips the key, 0 reads startIndex, and 1
            // reads endIndex.
            val selectName = reader.selectName(options)
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        endIndex = this.intAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("endIndex", "endIndex", reader)
                    }
                } else {
                    startIndex = this.intAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("startIndex", "startIndex", reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // No check ties the two values together, so {"startIndex":3,"endIndex":7} gives (3, 7),
        // and an endIndex below startIndex is accepted as read.
        return TokenLocationResponse(
            startIndex = startIndex ?: throw JsonErrors.missingProperty(
                "startIndex",
                "startIndex",
                reader
            ),
            endIndex = endIndex ?: throw JsonErrors.missingProperty("endIndex", "endIndex", reader)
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
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("TokenLocationResponse")
            append(')')
        }
    }
}
