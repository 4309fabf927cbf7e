/*
 * Reads and writes SharedResponse with Moshi, which holds two optional lists: phoneNumberOrder of
 * strings and phoneNumbers of PhoneNumberSettingsResponse objects. Each element of phoneNumbers
 * goes through the adapter Moshi resolves for that class, so any rule there, such as a required
 * id, applies to every element. Either key may be absent, and its list then stays null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSettingsResponse_SharedResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserSettingsResponse.SharedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phoneNumberOrder",
        "phoneNumbers"
    )

    private val phoneNumberOrderAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "phoneNumberOrder")

    /**
     * If one element fails to parse, for instance an element without id, the whole fromJson call
     * throws.
     */
    private val phoneNumbersAdapter: JsonAdapter<List<UserSettingsResponse.PhoneNumberSettingsResponse>?> =
        moshi.adapter<List<UserSettingsResponse.PhoneNumberSettingsResponse>?>(
            Types.newParameterizedType(List::class.java,
            UserSettingsResponse.PhoneNumberSettingsResponse::class.java), emptySet(), "phoneNumbers")

    override fun fromJson(reader: JsonReader): UserSettingsResponse.SharedResponse {
        // Nothing here checks that phoneNumberOrder and phoneNumbers agree; each list is kept
        // exactly as read.
        var phoneNumberOrder: List<String>? = null
        var phoneNumbers: List<UserSettingsResponse.PhoneNumberSettingsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumberOrder = phoneNumberOrderAdapter.fromJson(reader)
                }
                1 -> {
                    phoneNumbers = phoneNumbersAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the key and its value together keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSettingsResponse.SharedResponse(
            phoneNumberOrder = phoneNumberOrder,
            phoneNumbers = phoneNumbers
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsResponse.SharedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumberOrder")
        phoneNumberOrderAdapter.toJson(writer, value_.phoneNumberOrder)
        writer.name("phoneNumbers")
        phoneNumbersAdapter.toJson(writer, value_.phoneNumbers)
        writer.endObject()
    }

    /**
     * 57 = 21 prefix characters, 35 for UserSettingsResponse.SharedResponse and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 57) {
		append("GeneratedJsonAdapter(").append("UserSettingsResponse.SharedResponse").append(')')
	}
}
