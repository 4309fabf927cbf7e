/*
 * Converts SocketContactPropertyTemplateDeleteResponse to and from JSON with Moshi. fromJson reads
 * the type string itself. It passes the template object to the adapter Moshi supplies for
 * ContactPropertyTemplateResponse, so parsing the template happens inside that nested call. Both
 * keys are required, and a null or missing one throws. toJson writes type and then template
 * through the same two delegates.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [SocketContactPropertyTemplateDeleteResponse]  [JsonAdapter] implements [JsonReader.selectName] to efficiently read the object.
 */
class SocketContactPropertyTemplateDeleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketContactPropertyTemplateDeleteResponse>() {

    /**
     * Index 0 is type and index 1 is template, matching fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "template")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val templateAdapter: JsonAdapter<ContactPropertyTemplateResponse> =
        moshi.adapter(
            ContactPropertyTemplateResponse::class.java, emptySet(),
            "template"
        )

    override fun fromJson(reader: JsonReader): SocketContactPropertyTemplateDeleteResponse {
        var type: String? = null
        var template: ContactPropertyTemplateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                // Errors raised while reading the nested template come out of templateAdapter; a
                // null result is rejected here.
                1 -> template =
                    templateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "template", "template",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is skipped before its value, so unknown keys next to type
                    // and template are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, type is checked first, so the error names type.
        return SocketContactPropertyTemplateDeleteResponse(
            type = type
                ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
            template = template
                ?: throw Util.missingProperty(
                    "template",
                    "template", reader
                )
        )
    }

    /**
     * Null is refused; nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SocketContactPropertyTemplateDeleteResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("template")
        // The nested template is written by the same delegate that reads it.
        templateAdapter.toJson(writer, value_.template)
        writer.endObject()
    }

    /**
     * The capacity 65 is 21 for "GeneratedJsonAdapter(", 43 for the class name and 1 for ')'.
     */
    override fun toString(): String {
        return StringBuilder(65).run {
            append("GeneratedJsonAdapter(")
            append("SocketContactPropertyTemplateDeleteResponse")
            append(')')
            toString()
        }
    }
}
