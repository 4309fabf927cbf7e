/*
 * Converts LoginWithPasswordRequest to and from a JSON object with "email" and "password" strings.
 * fromJson fills both locals in whatever order the keys arrive, skips unknown keys and throws on a
 * null value or a missing key. toJson always writes email first, then password. A single
 * stringAdapter serves both fields.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithPasswordRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<LoginWithPasswordRequest>() {
    override fun fromJson(reader: JsonReader): LoginWithPasswordRequest? {
        var email: String? = null
        var password: String? = null

        // Reads the JSON object field by field.
        reader.beginObject()
        while (reader.hasNext()) {
            // options lists email at 0 and password at 1, so these branch numbers must follow that
            // order if a key is added or moved.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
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
        // email is checked before password, so when both keys are absent the error names email.
        return LoginWithPasswordRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }


    /**
     * Capacity 46 is 21 characters before the name, 24 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 46) {
        append("GeneratedJsonAdapter")
        append('(')
        append("LoginWithPasswordRequest")
        append(')')
    }

    val options: JsonReader.Options = JsonReader.Options.of("email", "password")
    /**
     * The "email" argument only names a field for lookup errors; the same adapter also reads and
     * writes password.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "email")
}
