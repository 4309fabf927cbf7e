/*
 * Converts SocketContactSettingsUpdateResponse to and from JSON for Moshi through the keys "type"
 * and "settings". The constructor resolves both value adapters from the given Moshi once. fromJson
 * gathers values into locals while walking the object, skips any other keys, and builds the result
 * only after the closing brace. toJson writes both keys in a fixed order.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SocketContactSettingsUpdateResponse].
 */
class SocketContactSettingsUpdateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketContactSettingsUpdateResponse>() {
    /**
     * Position in this list is the number selectName returns: 0 for "type" and 1 for "settings",
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "settings")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val settingsAdapter: JsonAdapter<ContactSettingsResponse> =
        moshi.adapter(ContactSettingsResponse::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): SocketContactSettingsUpdateResponse {
        var type: String? = null
        var settings: ContactSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so it must be skipped before its
                    // value can be.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, and a repeated key simply overwrites the
                // earlier value.
                0 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
            }
        }
        reader.endObject()
        // Keys that never appeared are caught here, after the whole object has been consumed.
        return SocketContactSettingsUpdateResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocketContactSettingsUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("settings")
        settingsAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    /**
     * Capacity 57 fits the text exactly: 21 characters for "GeneratedJsonAdapter(", 35 for the
     * class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("SocketContactSettingsUpdateResponse")
            append(')') 
        }
}
