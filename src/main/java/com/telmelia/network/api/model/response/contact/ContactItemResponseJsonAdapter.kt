/*
 * Converts ContactItemResponse to and from JSON with Moshi. fromJson walks the object once,
 * matches each key against options by index and hands the value to one of three string adapters
 * built in the constructor; unknown keys are skipped. Required fields are checked only after the
 * object closes, so a missing id or type fails at the end, while an explicit null fails as soon as
 * it is read. toJson writes all eight keys in a fixed order through the same adapters.
 */
package com.telmelia.network.api.model.response.contact

import com.telmelia.common.adapter.ToString
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactItemResponse>() {
    /**
     * Key order here fixes the indices that selectName returns, so the when branches in fromJson
     * must be renumbered if a key is added, removed or moved.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "createdAt", "deletedAt", "updatedAt", "name", "templateKey", "type", "value"
    )

    /**
     * Serves both non-null String properties, id and type.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    // "value" is read through a qualified adapter
    val qualifiedNullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(ToString()), "value")

    /**
     * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContactItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactItemResponse {
        var id: String? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var updatedAt: String? = null
        var name: String? = null
        var templateKey: String? = null
        var type: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here at once; a duplicate key simply
                // overwrites the value read earlier.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> deletedAt = nullableStringAdapter.fromJson(reader)
                3 -> updatedAt = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> templateKey = nullableStringAdapter.fromJson(reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // value goes through the adapter Moshi supplies for the ToString qualifier, not
                // the plain nullable string adapter, so its conversion is whatever that qualified
                // adapter does.
                7 -> value = qualifiedNullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Nullable fields absent from the JSON stay null; an absent id or type throws here through
        // Util.missingProperty.
        return ContactItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdAt = createdAt,
            deletedAt = deletedAt,
            updatedAt = updatedAt,
            name = name,
            templateKey = templateKey,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value
        )
    }

    /**
     * Every key is named before its value, so whether null fields appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContactItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("templateKey")
        nullableStringAdapter.toJson(writer, value_.templateKey)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        qualifiedNullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
