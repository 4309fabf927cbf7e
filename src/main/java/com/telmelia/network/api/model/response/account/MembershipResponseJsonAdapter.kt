/*
 * Converts a membership JSON object to and from a MembershipResponse with Moshi's streaming reader
 * and writer. fromJson reads each name once, stores its value in a local, and builds the response
 * after the object closes. createdAt, email, id and orgId are required, and the other nine fields
 * may be null or absent. toJson writes all thirteen names in a fixed order of its own and does not
 * use the options table.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MembershipResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipResponse>() {
    /**
     * selectName returns a name's position in this table, and fromJson's branches match on those
     * numbers, so this order and those branches must change together; adding a name before "email"
     * would, for example, send email's value to branch 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt",
            "email", "firstName", "id", "lastName", "orgId", "pictureUrl", "role", "status", "title",
            "updatedAt", "directNumber", "directNumberId")

    /**
     * Serves the four required fields. It can still return null for a JSON null, so fromJson adds
     * its own check and throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): MembershipResponse {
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails right here, not at the end. If a name
                // repeats, the later value overwrites the earlier one.
                0 -> createdAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("createdAt", "createdAt", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
                        reader)
                // Optional fields cannot tell an explicit null from an absent name, because both
                // leave the local null.
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> orgId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orgId", "orgId",
                        reader)
                6 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                7 -> role = nullableStringAdapter.fromJson(reader)
                8 -> status = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> updatedAt = nullableStringAdapter.fromJson(reader)
                11 -> directNumber = nullableStringAdapter.fromJson(reader)
                12 -> directNumberId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // hasNext turns false only at the closing brace, so the object is closed only after every
        // name has been read. A required local still null here means its name never appeared, so
        // {"email":"a","id":"b","orgId":"c"} fails on createdAt.
        reader.endObject()
        return MembershipResponse(
                createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                email = email ?: throw missingProperty("email", "email", reader),
                firstName = firstName,
                id = id ?: throw missingProperty("id", "id", reader),
                lastName = lastName,
                orgId = orgId ?: throw missingProperty("orgId", "orgId", reader),
                pictureUrl = pictureUrl,
                role = role,
                status = status,
                title = title,
                updatedAt = updatedAt,
                directNumber = directNumber,
                directNumberId = directNumberId
        )
    }

    override fun toJson(writer: JsonWriter, value_: MembershipResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A field added to the options table must also be added here, because the writer spells
        // out its own names. Null optional values still get their name written, and the writer's
        // serializeNulls setting decides whether they appear as null or are dropped.
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("orgId")
        stringAdapter.toJson(writer, value_.orgId)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("directNumber")
        nullableStringAdapter.toJson(writer, value_.directNumber)
        writer.name("directNumberId")
        nullableStringAdapter.toJson(writer, value_.directNumberId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MembershipResponse)"
}
