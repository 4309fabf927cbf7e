/*
 * Moshi adapter that converts a VerifyCodeRequest to and from a JSON object with string fields
 * email and code. fromJson collects the fields in any key order and builds the model only after
 * endObject. toJson writes email, then code, through the one shared string adapter.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyCodeRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): VerifyCodeRequest {
        reader.beginObject()

        var email: String? = null
        var code: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for email, 1 for code) or -1 for any
            // other key; an unmatched name is not consumed, so skipName must come before
            // skipValue. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }

        reader.endObject()

        // A key that never appeared is still null here and raises missingProperty, while an
        // explicit JSON null was already rejected with unexpectedNull inside the loop.
        return VerifyCodeRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyCodeRequest?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(")
        append("VerifyCodeRequest")
        append(')')
    }
}
