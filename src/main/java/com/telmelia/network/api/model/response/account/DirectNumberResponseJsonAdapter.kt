/*
 * Converts DirectNumberResponse to and from a JSON object whose six keys are all required strings.
 * fromJson reads the keys in any order into six locals, matching each by its index in options and
 * skipping unknown keys. Only after endObject does it check that every field was seen, and then it
 * calls the constructor. toJson writes the six keys in a fixed order through the one shared string
 * adapter.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DirectNumberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DirectNumberResponse>() {
    /**
     * selectName returns a key's position in this list, so index 0 is "id" and 5 is "updatedAt";
     * the when branches below rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "userId", "orgId", "number", "createdAt", "updatedAt")
    /**
     * One non-null String adapter serves all six fields; "id" is only the label passed to
     * moshi.adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): DirectNumberResponse {
        reader.beginObject()

        // str through str6 hold id, userId, orgId, number, createdAt and updatedAt in that order;
        // a repeated key overwrites the earlier value.
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var str6: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    str = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once here, while an absent key is caught only
                    // after the loop.
                    if (str == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    str2 = stringAdapter.fromJson(reader)
                    if (str2 == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    str3 = stringAdapter.fromJson(reader)
                    if (str3 == null) {
                        throw Util.unexpectedNull("orgId", "orgId", reader)
                    }
                }
                3 -> {
                    str4 = stringAdapter.fromJson(reader)
                    if (str4 == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }
                4 -> {
                    str5 = stringAdapter.fromJson(reader)
                    if (str5 == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                5 -> {
                    str6 = stringAdapter.fromJson(reader)
                    if (str6 == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
            }
        }

        // The object is closed before the checks, so a missing field is reported only after the
        // whole object has been consumed.
        reader.endObject()
        var response: DirectNumberResponse

        // Fields are checked in declaration order and the first absent one is reported: for
        // {"id":"a","number":"5"} the error names userId, not orgId.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (str2 == null) {
            throw Util.missingProperty("userId", "userId", reader)
        } else if (str3 == null) {
            throw Util.missingProperty("orgId", "orgId", reader)
        } else if (str4 == null) {
            throw Util.missingProperty("number", "number", reader)
        } else if (str5 == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        } else if (str6 == null) {
            throw Util.missingProperty("updatedAt", "updatedAt", reader)
        } else {
            response = DirectNumberResponse(str, str2, str3, str4, str5, str6)
            return response
        }
    }

    override fun toJson(writer: JsonWriter, value: DirectNumberResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("userId")
            stringAdapter.toJson(writer, value.userId)
            writer.name("orgId")
            stringAdapter.toJson(writer, value.orgId)
            writer.name("number")
            stringAdapter.toJson(writer, value.number)
            writer.name("createdAt")
            stringAdapter.toJson(writer, value.createdAt)
            writer.name("updatedAt")
            stringAdapter.toJson(writer, value.updatedAt)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 42 is the length of the returned text: 20 + 1 + 20 + 1 characters.
        val builder = StringBuilder(42)
        builder.append("GeneratedJsonAdapter").append("(").append("DirectNumberResponse").append(")")
        return builder.toString()
    }
}
