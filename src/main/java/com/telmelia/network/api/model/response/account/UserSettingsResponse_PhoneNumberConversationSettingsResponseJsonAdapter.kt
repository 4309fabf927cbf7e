/*
 * Reads and writes PhoneNumberConversationSettingsResponse with Moshi, a one-field object whose
 * JSON key pinnedIds differs from the Kotlin property pinnedConversationIds. fromJson keeps the
 * last pinnedIds value it sees and skips other keys. toJson writes the list back under pinnedIds.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSettingsResponse_PhoneNumberConversationSettingsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserSettingsResponse.PhoneNumberConversationSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pinnedIds")

    /**
     * Types.newParameterizedType builds the runtime type List<String>, which Kotlin class literals
     * cannot express. Moshi therefore picks its list adapter, and each array element must be a
     * string.
     */
    private val pinnedConversationIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "pinnedConversationIds")

    override fun fromJson(reader: JsonReader):
            UserSettingsResponse.PhoneNumberConversationSettingsResponse {
        var pinnedConversationIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pinnedConversationIds = pinnedConversationIdsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSettingsResponse.PhoneNumberConversationSettingsResponse(
            pinnedConversationIds = pinnedConversationIds
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: UserSettingsResponse.PhoneNumberConversationSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pinnedIds")
        pinnedConversationIdsAdapter.toJson(writer, value_.pinnedConversationIds)
        writer.endObject()
    }

    /**
     * 82 = 21 prefix characters, 60 for the dotted class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 82) {
		append("GeneratedJsonAdapter(").append("UserSettingsResponse.PhoneNumberConversationSettingsResponse").append(')')
	}
}
