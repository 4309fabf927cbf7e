/*
 * Converts BlockNumberRequest to and from a JSON object whose only known key is "phoneNumber".
 * fromJson matches each key against options, reads the value through stringAdapter and rejects a
 * null or absent phone number. toJson writes that one key back. Both fields are built once when
 * the adapter is constructed and are shared by every call.
 */
package com.telmelia.network.api.model.request.account

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockNumberRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<BlockNumberRequest>() {
    override fun fromJson(reader: JsonReader): BlockNumberRequest? {
        var phoneNumber: String? = null

        // Reads the JSON object field by field.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for phoneNumber and -1 for any other key; a repeated phoneNumber
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without any phoneNumber key throws a missing-property error instead of
        // building an object.
        return BlockNumberRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockNumberRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }


    /**
     * Capacity 40 is the exact length: 21 characters before the name, 18 for the name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter")
        append('(')
        append("BlockNumberRequest")
        append(')')
    }

    val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "phoneNumber")
}
