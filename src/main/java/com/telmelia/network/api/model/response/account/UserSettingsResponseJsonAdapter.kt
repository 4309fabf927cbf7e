/*
 * Reads and writes UserSettingsResponse with Moshi, handling only the shared key and passing its
 * value to the SharedResponse adapter that Moshi supplies. Every other key, android, preferences
 * and notifications included, reaches the -1 branch and is skipped. As a result, fromJson returns
 * those three properties as null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shared")

    private val sharedResponseAdapter: JsonAdapter<UserSettingsResponse.SharedResponse?> =
        moshi.adapter<UserSettingsResponse.SharedResponse?>(
            UserSettingsResponse.SharedResponse::class.java, emptySet(), "shared")

    override fun fromJson(reader: JsonReader): UserSettingsResponse {
        var shared: UserSettingsResponse.SharedResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shared = sharedResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so the reader moves past the key and its whole value
                    // before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSettingsResponse(
            shared = shared
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only shared is written, so the output never carries the other three sections.
        writer.name("shared")
        sharedResponseAdapter.toJson(writer, value_.shared)
        writer.endObject()
    }

    /**
     * 42 = 21 prefix characters, 20 for UserSettingsResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 42) {
		append("GeneratedJsonAdapter(").append("UserSettingsResponse").append(')')
	}
}
