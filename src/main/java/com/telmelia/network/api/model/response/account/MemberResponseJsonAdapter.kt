/*
 * Converts MemberResponse to and from a JSON object in which only "id" is required. fromJson
 * matches each key to its position in options, fills fourteen locals and skips unknown keys. It
 * checks for id only after the object is closed. toJson writes all fourteen keys in the declared
 * order. Three adapters are resolved once from the Moshi instance: one for non-null strings, one
 * for nullable strings and one for a list of PhoneNumberResponse.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class MemberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MemberResponse>() {
    /**
     * The branch indices below follow this list: 0 is "id", 1 to 12 are the nullable strings from
     * "orgId" to "directNumberId", and 13 is "phoneNumbers".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "orgId", "role", "title", "email", "firstName", "lastName", "pictureUrl", "status", "createdAt", "updatedAt", "directNumber", "directNumberId", "phoneNumbers")
    /**
     * Used only for id; a JSON null that reaches it leads to the unexpectedNull error below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet()
            , "id")
    /**
     * Shared by the twelve nullable string fields; whatever it returns, null included, is stored
     * as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet()
            , "orgId")
    /**
     * Types.newParameterizedType builds the List<PhoneNumberResponse> type, so Moshi resolves an
     * adapter for that element type.
     */
    private val phoneNumbersAdapter: JsonAdapter<List<PhoneNumberResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhoneNumberResponse::class.java), emptySet()
            , "phoneNumbers")
    override fun fromJson(reader: JsonReader): MemberResponse {
        reader.beginObject()

        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var str6: String? = null
        var str7: String? = null
        var str8: String? = null
        var str9: String? = null
        var str10: String? = null
        var str11: String? = null
        var str12: String? = null
        var str13: String? = null
        // Every local starts null, so any key left out of the JSON gives null in the response.
        var list: List<PhoneNumberResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    str = stringAdapter.fromJson(reader)
                    if (str == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // No null check in these branches: orgId through directNumberId accept a null
                // value or a missing key.
                1 -> str2 = nullableStringAdapter.fromJson(reader)
                2 -> str3 = nullableStringAdapter.fromJson(reader)
                3 -> str4 = nullableStringAdapter.fromJson(reader)
                4 -> str5 = nullableStringAdapter.fromJson(reader)
                5 -> str6 = nullableStringAdapter.fromJson(reader)
                6 -> str7 = nullableStringAdapter.fromJson(reader)
                7 -> str8 = nullableStringAdapter.fromJson(reader)
                8 -> str9 = nullableStringAdapter.fromJson(reader)
                9 -> str10 = nullableStringAdapter.fromJson(reader)
                10 -> str11 = nullableStringAdapter.fromJson(reader)
                11 -> str12 = nullableStringAdapter.fromJson(reader)
                12 -> str13 = nullableStringAdapter.fromJson(reader)
                13 -> list = phoneNumbersAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        val response: MemberResponse
        // Example: {"id":"m1","email":null,"extra":1} gives a MemberResponse with id m1, all other
        // fields null and the extra key skipped; {} throws missingProperty for id.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader)
        } else {
            // Arguments follow the constructor order, which matches options, so str2 is orgId and
            // list is phoneNumbers.
            response = MemberResponse(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, list)
            return response
        }
    }

    override fun toJson(writer: JsonWriter, value: MemberResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("orgId")
            nullableStringAdapter.toJson(writer, value.orgId)
            writer.name("role")
            nullableStringAdapter.toJson(writer, value.role)
            writer.name("title")
            nullableStringAdapter.toJson(writer, value.title)
            writer.name("email")
            nullableStringAdapter.toJson(writer, value.email)
            writer.name("firstName")
            nullableStringAdapter.toJson(writer, value.firstName)
            writer.name("lastName")
            nullableStringAdapter.toJson(writer, value.lastName)
            writer.name("pictureUrl")
            nullableStringAdapter.toJson(writer, value.pictureUrl)
            writer.name("status")
            nullableStringAdapter.toJson(writer, value.status)
            writer.name("createdAt")
            nullableStringAdapter.toJson(writer, value.createdAt)
            writer.name("updatedAt")
            nullableStringAdapter.toJson(writer, value.updatedAt)
            writer.name("directNumber")
            nullableStringAdapter.toJson(writer, value.directNumber)
            writer.name("directNumberId")
            nullableStringAdapter.toJson(writer, value.directNumberId)
            writer.name("phoneNumbers")
            phoneNumbersAdapter.toJson(writer, value.phoneNumbers)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 36 is the length of the returned text: 20 + 1 + 14 + 1 characters.
        val builder = StringBuilder(36)
        builder.append("GeneratedJsonAdapter").append("(").append("MemberResponse").append(")")
        return builder.toString()
    }
}
