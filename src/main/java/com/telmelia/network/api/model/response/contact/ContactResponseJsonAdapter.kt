/*
 * Converts ContactResponse to and from JSON with Moshi. fromJson reads the object's keys once and
 * maps each through the options table to a branch. It reads the value with one of six delegate
 * adapters built in the constructor. It then builds the response, failing only if id was null or
 * never seen; every other property is optional, so a null or absent key leaves it null. toJson
 * writes all seventeen keys in table order through the same delegates.
 */
package com.telmelia.network.api.model.response.contact

import com.telmelia.common.adapter.ToString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [ContactResponse]  [JsonAdapter] implements [JsonReader.selectName] to efficiently read the object.
 */
class ContactResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactResponse>() {

    /**
     * Positions run from 0 for id to 16 for sharedWith and are the numbers matched in fromJson; a
     * new key is appended here and given a branch with the next number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "userId",
        "firstName",
        "lastName",
        "pictureUrl",
        "company",
        "location",
        "role",
        "source",
        "sourceName",
        "updatedAt",
        "deletedAt",
        "orgId",
        "items",
        "notes",
        "meta",
        "sharedWith"
    )

    /**
     * Serves only id, the single non-null property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Reads and writes the twelve optional String properties; meta has its own adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * The element type is passed as a parameterized type so Moshi looks up the adapter for
     * ContactItemResponse elements; the list itself may be null.
     */
    private val itemsAdapter: JsonAdapter<List<ContactItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContactItemResponse::class.java
            ), emptySet(), "items"
        )


    private val notesAdapter: JsonAdapter<List<ContactNoteResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContactNoteResponse::class.java
            ), emptySet(), "notes"
        )

    // "meta" is read through a qualified adapter
    private val metaAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(ToString()),
        "meta"
    )

    /**
     * Also used for writing, so sharedWith is written as a JSON array of strings, or as null.
     */
    private val sharedWithAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "sharedWith"
        )

    /**
     * Locals hold what has been seen so far, and a repeated key replaces the earlier value; their
     * declaration order does not matter because the constructor call uses named arguments.
     */
    override fun fromJson(reader: JsonReader): ContactResponse {
        var id: String? = null
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var pictureUrl: String? = null
        var company: String? = null
        var location: String? = null
        var role: String? = null
        var source: String? = null
        var sourceName: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var orgId: String? = null
        var meta: String? = null
        var items: List<ContactItemResponse>? = null
        var notes: List<ContactNoteResponse>? = null
        var sharedWith: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only id has a null check, so {"id": null} fails here with unexpectedNull, while
                // {} fails at construction with missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                5 -> company = nullableStringAdapter.fromJson(reader)
                6 -> location = nullableStringAdapter.fromJson(reader)
                7 -> role = nullableStringAdapter.fromJson(reader)
                8 -> source = nullableStringAdapter.fromJson(reader)
                9 -> sourceName = nullableStringAdapter.fromJson(reader)
                10 -> updatedAt = nullableStringAdapter.fromJson(reader)
                11 -> deletedAt = nullableStringAdapter.fromJson(reader)
                12 -> orgId = nullableStringAdapter.fromJson(reader)
                13 -> items = itemsAdapter.fromJson(reader)
                14 -> notes = notesAdapter.fromJson(reader)
                // Unlike the other string properties, meta does not use nullableStringAdapter; the
                // adapter found for the ToString qualifier decides what JSON it accepts.
                15 -> meta = metaAdapter.fromJson(reader)
                16 -> sharedWith = sharedWithAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value, whatever its shape, lets unknown keys
                    // pass without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"c1","role":null,"extra":1} yields a response with id "c1" and every
        // other property null, with the extra key skipped.
        return ContactResponse(
            id = id
                ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
            userId = userId,
            firstName = firstName,
            lastName = lastName,
            pictureUrl = pictureUrl,
            company = company,
            location = location,
            role = role,
            source = source,
            sourceName = sourceName,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            orgId = orgId,
            meta = meta,
            items = items,
            notes = notes,
            sharedWith = sharedWith
        )
    }

    /**
     * A null value is refused; wrapping with nullSafe() makes the wrapper write the null instead
     * of calling this.
     */
    override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options table order; null optional values are still passed to their
        // adapters, and the writer's serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("sourceName")
        nullableStringAdapter.toJson(writer, value_.sourceName)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("orgId")
        nullableStringAdapter.toJson(writer, value_.orgId)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("notes")
        notesAdapter.toJson(writer, value_.notes)
        writer.name("meta")
        // meta is written with the same qualified adapter that read it, so both directions use one
        // conversion.
        metaAdapter.toJson(writer, value_.meta)
        writer.name("sharedWith")
        sharedWithAdapter.toJson(writer, value_.sharedWith)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the output length: 21 for "GeneratedJsonAdapter(", 15 for
     * "ContactResponse" and 1 for ')'.
     */
    override fun toString(): String {
        return StringBuilder(37).run {
            append("GeneratedJsonAdapter(")
            append("ContactResponse")
            append(')')
            toString()
        }
    }
}
