/*
 * Converts ContactSettingsResponse to and from JSON with Moshi. fromJson scans the object's keys
 * once and picks a branch by the key's index in options. It reads the value with one of four
 * delegate adapters built in the constructor. It then constructs the response, which fails only
 * when id was null or absent. toJson writes the eight keys in table order through the same
 * delegates.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [ContactSettingsResponse]  [JsonAdapter] implements [JsonReader.selectName] to efficiently read the object.
 */
class ContactSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactSettingsResponse>() {

    /**
     * Indices 0 to 7 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "defaultSharingIds",
        "orgId",
        "userId",
        "updatedAt",
        "createdAt",
        "meta",
        "suggestionsEnabled"
    )

    /**
     * Used only for id; a null from it becomes an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * defaultSharingIds is the only list; a null list or an absent key leaves it null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "defaultSharingIds"
        )

    /**
     * Shared by orgId, userId, updatedAt, createdAt and meta; the "orgId" label only names the
     * field if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orgId")

    /**
     * javaObjectType asks for the boxed Boolean type, whose adapter can return null;
     * Boolean::class.java would be the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "suggestionsEnabled")

    override fun fromJson(reader: JsonReader): ContactSettingsResponse {
        var id: String? = null
        var orgId: String? = null
        var userId: String? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        var meta: String? = null
        var defaultSharingIds: List<String>? = null
        var suggestionsEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "suggestionsEnabled" yields 7, and a key not in the table yields -1.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> defaultSharingIds = listOfStringAdapter.fromJson(reader)
                2 -> orgId = nullableStringAdapter.fromJson(reader)
                3 -> userId = nullableStringAdapter.fromJson(reader)
                4 -> updatedAt = nullableStringAdapter.fromJson(reader)
                5 -> createdAt = nullableStringAdapter.fromJson(reader)
                6 -> meta = nullableStringAdapter.fromJson(reader)
                // A JSON null and a missing key both leave suggestionsEnabled null.
                7 -> suggestionsEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is skipped first and then its value, so the loop moves on
                    // to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // suggestionsEnabled is always passed, even when never read, so the constructor's null
        // default is never what fills it.
        return ContactSettingsResponse(
            id = id
                ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
            orgId = orgId,
            userId = userId,
            updatedAt = updatedAt,
            createdAt = createdAt,
            meta = meta,
            defaultSharingIds = defaultSharingIds,
            suggestionsEnabled = suggestionsEnabled
        )
    }

    /**
     * Null values are refused; callers that need null use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ContactSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("defaultSharingIds")
        listOfStringAdapter.toJson(writer, value_.defaultSharingIds)
        writer.name("orgId")
        nullableStringAdapter.toJson(writer, value_.orgId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("meta")
        nullableStringAdapter.toJson(writer, value_.meta)
        writer.name("suggestionsEnabled")
        nullableBooleanAdapter.toJson(writer, value_.suggestionsEnabled)
        writer.endObject()
    }

    /**
     * The capacity 45 is 21 for "GeneratedJsonAdapter(", 23 for the class name and 1 for ')'.
     */
    override fun toString(): String {
        return StringBuilder(45).run {
            append("GeneratedJsonAdapter(")
            append("ContactSettingsResponse")
            append(')')
            toString()
        }
    }
}
