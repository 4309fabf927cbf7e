/*
 * Maps SocketPhoneNumberDelete to and from a JSON object holding two required strings, "type" and
 * "phoneNumberId", and reads and writes both through the single stringAdapter. fromJson accepts
 * the keys in any order and ignores unknown ones. A later duplicate key replaces the earlier
 * value.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketPhoneNumberDeleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketPhoneNumberDelete>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "phoneNumberId")

    /**
     * This adapter serves both string fields, so a change here affects type and phoneNumberId
     * alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SocketPhoneNumberDelete {
        var type: String? = null
        var phoneNumberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws immediately via unexpectedNull instead of
                // being stored.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)

                1 -> phoneNumberId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneNumberId", "phoneNumberId",
                            reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property still null after the loop means its key never appeared, and missingProperty
        // reports it.
        return SocketPhoneNumberDelete(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            phoneNumberId = phoneNumberId ?: throw Util.missingProperty("phoneNumberId",
                "phoneNumberId", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketPhoneNumberDelete?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("phoneNumberId")
        stringAdapter.toJson(writer, value.phoneNumberId)
        writer.endObject()
    }

    /**
     * 45 equals the length of "GeneratedJsonAdapter(SocketPhoneNumberDelete)": 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SocketPhoneNumberDelete").append(')')
    }
}
