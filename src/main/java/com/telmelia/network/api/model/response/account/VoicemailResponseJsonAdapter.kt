/*
 * Reads and writes VoicemailResponse with Moshi. fromJson records each of the five keys as it
 * appears and skips unknown ones. After the object closes, it requires id, name, url and default,
 * leaving only type optional. The JSON key default goes into the local isDefault and then into the
 * property default, and toJson writes all five keys back in declaration order.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class VoicemailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoicemailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "url",
        "type",
        "default"
    )

    /**
     * Shared by id, name and url, all three non-null; the null checks happen in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "default")

    override fun fromJson(reader: JsonReader): VoicemailResponse {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var type: String? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each required field can fail in two ways: unexpectedNull for an explicit
                    // null, and missingProperty when the key never appears.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // A true or false value is required here, and a null ends the read with an
                    // exception.
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                        "default", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the key and its value together keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"v1","name":"Main","url":"u","default":false} builds a VoicemailResponse
        // with type null. Dropping default from that input instead throws missingProperty naming
        // default.
        return VoicemailResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type,
            default = isDefault ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoicemailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.endObject()
    }

    /**
     * 39 = 21 prefix characters, 17 for VoicemailResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 39) {
		append("GeneratedJsonAdapter(").append("VoicemailResponse").append(')')
	}
}
