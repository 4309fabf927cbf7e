/*
 * Turns SocketPhoneNumberUpdate into a JSON object with a "type" string and a "phoneNumber" object
 * and back, and hands the nested object to Moshi's adapter for PhoneNumberResponse. fromJson
 * gathers fields in a loop, skips unrecognised keys, and fails if either field is null or absent.
 * toJson emits type first, then phoneNumber.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketPhoneNumberUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketPhoneNumberUpdate>() {
    /**
     * The order fixes the indices: "type" is 0 and "phoneNumber" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "phoneNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "type")

    /**
     * This adapter parses the whole nested object, so the loop sees phoneNumber as one value.
     */
    private val phoneNumberResponseAdapter: JsonAdapter<PhoneNumberResponse> =
        moshi.adapter<PhoneNumberResponse>(
            PhoneNumberResponse::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): SocketPhoneNumberUpdate {
        var type: String? = null
        var phoneNumber: PhoneNumberResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)

                // For example, {"type":"x","phoneNumber":null} throws here, while {"type":"x"}
                // reaches the end and throws missingProperty.
                1 -> phoneNumber = phoneNumberResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneNumber", "phoneNumber", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This is required because an unmatched selectName leaves the name unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocketPhoneNumberUpdate(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                "phoneNumber", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketPhoneNumberUpdate?) {
        // A null value throws NullPointerException; wrap the adapter with nullSafe() to allow
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("phoneNumber")
        phoneNumberResponseAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    /**
     * 45 is the length of "GeneratedJsonAdapter(SocketPhoneNumberUpdate)": 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SocketPhoneNumberUpdate").append(')')
    }
}
