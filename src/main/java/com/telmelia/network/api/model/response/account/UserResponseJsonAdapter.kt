/*
 * Converts UserResponse to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against options by position and reads its value with one of two string
 * adapters built once in the constructor. Only after the object closes does it check that id was
 * seen. toJson writes the same seven keys back in a fixed order.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "email",
        "groupId",
        "role",
        "firstName",
        "lastName",
        "phoneNumberId"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    /**
     * One adapter is shared by all six optional string fields, whatever the label passed with it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): UserResponse {
        var id: String? = null
        var email: String? = null
        var groupId: String? = null
        var role: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id fails here with unexpectedNull, while an id that never
                    // appears is caught later by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    role = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    phoneNumberId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value, nested
                    // objects included, so the loop resumes at the next name. Example:
                    // {"id":"u1","plan":{"x":1}} skips plan and gives id u1 with every other field
                    // null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email,
            groupId = groupId,
            role = role,
            firstName = firstName,
            lastName = lastName,
            phoneNumberId = phoneNumberId
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumberId")
        nullableStringAdapter.toJson(writer, value_.phoneNumberId)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 characters of prefix, 12 for UserResponse and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 34) {
		append("GeneratedJsonAdapter(").append("UserResponse").append(')')
	}
}
