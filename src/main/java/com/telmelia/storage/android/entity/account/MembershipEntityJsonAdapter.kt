/*
 * Reads and writes MembershipEntity as a JSON object. The keys are matched by index against
 * options, and each value is parsed with one of two String adapters. Required fields are first
 * collected into nullable locals. A JSON null fails while the value is being read, and a key that
 * never appears fails when the object is built after endObject.
 */
package com.telmelia.storage.android.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MembershipEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipEntity>() {
    /**
     * The position of each name is the branch number in fromJson's when, so reordering this list
     * without renumbering the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "email", "firstName", "id", "lastName", "orgId", "pictureUrl", "role", "status", "title", "updatedAt", "directNumber", "directNumberId")
    /**
     * Both adapters are requested for String. Only the declared type differs: null results from
     * requiredStringAdapter are turned into errors at each call site.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): MembershipEntity? {
        reader.beginObject()
        // The required fields are also nullable here so that an absent key can be told apart after
        // the loop ends.
        var createdAt: String? = null
        var email: String? = null
        var firstName: String? = null
        var id: String? = null
        var lastName: String? = null
        var orgId: String? = null
        var pictureUrl: String? = null
        var role: String? = null
        var status: String? = null
        var title: String? = null
        var updatedAt: String? = null
        var directNumber: String? = null
        var directNumberId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit {"createdAt": null} throws at once through unexpectedNull, which is
                // distinct from the key being absent.
                0 -> createdAt = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                1 -> email = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> id = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> orgId = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orgId", "orgId", reader)
                6 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                7 -> role = nullableStringAdapter.fromJson(reader)
                8 -> status = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> updatedAt = nullableStringAdapter.fromJson(reader)
                11 -> directNumber = nullableStringAdapter.fromJson(reader)
                12 -> directNumberId = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Missing required keys are checked in argument order. For {"id":"1"}, the error names
        // createdAt first, and email and orgId are not reported.
        return MembershipEntity(
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            firstName = firstName,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName,
            orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
            pictureUrl = pictureUrl,
            role = role,
            status = status,
            title = title,
            updatedAt = updatedAt,
            directNumber = directNumber,
            directNumberId = directNumberId
        )
    }

    override fun toJson(writer: JsonWriter, value: MembershipEntity?) {
        // Rejects a null object; wrapping with nullSafe() lets a null be written instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes the keys in declaration order, using the same adapters as fromJson.
        writer.beginObject()
        writer.name("createdAt")
        requiredStringAdapter.toJson(writer, value.createdAt)
        writer.name("email")
        requiredStringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("id")
        requiredStringAdapter.toJson(writer, value.id)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("orgId")
        requiredStringAdapter.toJson(writer, value.orgId)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("directNumber")
        nullableStringAdapter.toJson(writer, value.directNumber)
        writer.name("directNumberId")
        nullableStringAdapter.toJson(writer, value.directNumberId)
        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the appended text.
     */
    override fun toString(): String = StringBuilder(38).apply {
        append("GeneratedJsonAdapter(MembershipEntity)")
    }.toString()
}
