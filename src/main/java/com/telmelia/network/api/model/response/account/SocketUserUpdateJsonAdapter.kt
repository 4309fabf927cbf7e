/*
 * Serialises SocketUserUpdate to and from a JSON object carrying a "type" string and a "user"
 * object, and Moshi's AccountResponse adapter handles the user object. fromJson walks the keys in
 * any order, drops unknown ones, and insists that both required fields end up non-null. toJson
 * writes type, then user.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketUserUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketUserUpdate>() {
    /**
     * The indices are "type" 0 and "user" 1; JSON keys must match exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "user")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "type")

    /**
     * The "user" key holds an AccountResponse, not a UserResponse.
     */
    private val accountResponseAdapter: JsonAdapter<AccountResponse> =
        moshi.adapter<AccountResponse>(
            AccountResponse::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): SocketUserUpdate {
        var type: String? = null
        var user: AccountResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type or user throws here, and a later duplicate key overwrites
                // an earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)

                1 -> user = accountResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This is needed because selectName leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocketUserUpdate(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketUserUpdate?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("user")
        accountResponseAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    /**
     * 38 is the length of "GeneratedJsonAdapter(SocketUserUpdate)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SocketUserUpdate").append(')')
    }
}
