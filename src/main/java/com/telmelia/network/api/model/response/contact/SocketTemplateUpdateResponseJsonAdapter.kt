/*
 * Converts SocketTemplateUpdateResponse to and from JSON for Moshi using the keys "type" and
 * "template". The nested template is handled by whichever TemplateResponse adapter Moshi supplies
 * at construction. fromJson stores each known value in a local and constructs the result only
 * after endObject, so missing keys are caught at the end. toJson mirrors it with a fixed key
 * order.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SocketTemplateUpdateResponse].
 */
class SocketTemplateUpdateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketTemplateUpdateResponse>() {
    /**
     * Reordering these names requires reordering the when branches, because selectName returns the
     * position in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "template")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val templateAdapter: JsonAdapter<TemplateResponse> =
        moshi.adapter(TemplateResponse::class.java, emptySet(), "template")

    override fun fromJson(reader: JsonReader): SocketTemplateUpdateResponse {
        var type: String? = null
        var template: TemplateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any value under an unknown key is skipped whole, including nested objects or arrays.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    template = templateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
                            "template", reader)
            }
        }
        // endObject must run before construction so the reader is left just past this object for
        // the caller.
        reader.endObject()
        return SocketTemplateUpdateResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                template = template ?: throw Util.missingProperty("template", "template", reader)
        )
    }

    /**
     * Neither property can be null at this point, as both are non-null Kotlin types.
     */
    override fun toJson(writer: JsonWriter, value_: SocketTemplateUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("template")
        templateAdapter.toJson(writer, value_.template)
        writer.endObject()
    }

    /**
     * Capacity 50 is 21 for the prefix, 28 characters of the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("SocketTemplateUpdateResponse")
            append(')') 
        }
}
