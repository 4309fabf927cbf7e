/*
 * Converts ContactNoteReactionResponse to and from JSON with Moshi. fromJson reads keys by their
 * index in options, sends the four required fields through a non-null String adapter and body
 * through a nullable one, and skips unknown keys. Explicit nulls in required fields fail as soon
 * as they are read; absent ones fail only after endObject, when the constructor arguments are
 * checked. toJson emits the five keys in declaration order.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactNoteReactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactNoteReactionResponse>() {
    /**
     * Indices 0 to 4 of this list match the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "body", "createdAt", "updatedAt")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Capacity 49 is 21 prefix characters plus 27 for the class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ContactNoteReactionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactNoteReactionResponse {
        var id: String? = null
        var userId: String? = null
        var body: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // userId, createdAt and updatedAt follow the same rule as id: a JSON null throws
                // rather than being stored.
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                4 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":"a","userId":"u","createdAt":"c"} gets through the loop but throws here
        // for updatedAt, because the missing check runs only now.
        return ContactNoteReactionResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            body = body,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
        )
    }

    /**
     * A null argument throws instead of writing a JSON null; only body may serialize as null.
     */
    override fun toJson(writer: JsonWriter, value_: ContactNoteReactionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
