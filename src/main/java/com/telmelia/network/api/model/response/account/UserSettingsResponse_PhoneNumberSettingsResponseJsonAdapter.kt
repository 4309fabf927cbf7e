/*
 * Reads and writes one PhoneNumberSettingsResponse with Moshi: a required id, an optional ringtone
 * and an optional nested conversations object. The nested value is handed to the adapter Moshi
 * resolves for PhoneNumberConversationSettingsResponse, so its pinnedIds parsing lives there.
 * fromJson checks for id only after the whole object is read.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserSettingsResponse_PhoneNumberSettingsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserSettingsResponse.PhoneNumberSettingsResponse>() {
    /**
     * Index 2 is the JSON key conversations, stored in conversationSettings; the when branches in
     * fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ringtone",
        "conversations"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    private val ringtoneAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "ringtone")

    private val conversationSettingsAdapter: JsonAdapter<UserSettingsResponse.PhoneNumberConversationSettingsResponse?> =
        moshi.adapter<UserSettingsResponse.PhoneNumberConversationSettingsResponse?>(
            UserSettingsResponse.PhoneNumberConversationSettingsResponse::class.java,
            emptySet(), "conversationSettings")

    override fun fromJson(reader: JsonReader): UserSettingsResponse.PhoneNumberSettingsResponse {
        var id: String? = null
        var ringtone: String? = null
        var conversationSettings:
                UserSettingsResponse.PhoneNumberConversationSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id fails at once, while an absent one fails below, after endObject.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    ringtone = ringtoneAdapter.fromJson(reader)
                }
                2 -> {
                    conversationSettings =
                        conversationSettingsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, so extra keys in the payload do not stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ringtone":"bell"} is read through to the end and then throws missingProperty
        // for id, while {"id":"p1"} gives ringtone and conversationSettings as null.
        return UserSettingsResponse.PhoneNumberSettingsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            ringtone = ringtone,
            conversationSettings = conversationSettings
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsResponse.PhoneNumberSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("ringtone")
        ringtoneAdapter.toJson(writer, value_.ringtone)
        // Written as conversations, the same key fromJson reads, so this adapter can parse its own
        // output.
        writer.name("conversations")
        conversationSettingsAdapter.toJson(writer, value_.conversationSettings)
        writer.endObject()
    }

    /**
     * 70 = 21 prefix characters, 48 for the dotted class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 70) {
		append("GeneratedJsonAdapter(").append("UserSettingsResponse.PhoneNumberSettingsResponse").append(')')
	}
}
