/*
 * Converts SocketContactUpdateResponse to and from JSON for Moshi using the keys "type" and
 * "contact". The nested contact goes through a ContactResponse adapter resolved from Moshi at
 * construction, and the type through a String adapter. fromJson accepts the keys in any order and
 * ignores unknown ones, but both must be present and non-null.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SocketContactUpdateResponse].
 */
class SocketContactUpdateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketContactUpdateResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "contact")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The "contact" argument only labels the lookup error if Moshi has no adapter for
     * ContactResponse.
     */
    private val contactAdapter: JsonAdapter<ContactResponse> =
        moshi.adapter(ContactResponse::class.java, emptySet(), "contact")

    override fun fromJson(reader: JsonReader): SocketContactUpdateResponse {
        var type: String? = null
        var contact: ContactResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"contact":{...},"type":"x","extra":1} takes branch 1, then 0, then -1 for
            // "extra".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    contact = contactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact",
                            "contact", reader)
            }
        }
        reader.endObject()
        // A key never seen in the loop throws a JsonDataException from missingProperty, naming the
        // reader's path.
        return SocketContactUpdateResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                contact = contact ?: throw Util.missingProperty("contact", "contact", reader)
        )
    }

    /**
     * Keys are always written type first, regardless of the order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: SocketContactUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("contact")
        contactAdapter.toJson(writer, value_.contact)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 for the prefix, 27 characters of the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("SocketContactUpdateResponse")
            append(')') 
        }
}
