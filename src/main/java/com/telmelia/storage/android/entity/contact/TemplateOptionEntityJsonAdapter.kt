/*
 * Converts TemplateOptionEntity to and from a JSON object with the required keys name and color,
 * both read and written through one shared string adapter. fromJson throws for either key when it
 * holds JSON null or never appears. It skips any other key and lets a repeated key overwrite the
 * earlier one. toJson writes name and then color.
 */
package com.telmelia.storage.android.entity.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemplateOptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateOptionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "color")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): TemplateOptionEntity? {
        reader.beginObject()
        var name: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            // Index 0 is name and 1 is color, following the order given to options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after endObject, so {"name":"x"} reaches this point
        // and fails on color.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        return TemplateOptionEntity(
            name = name, color = color
        )
    }

    override fun toJson(writer: JsonWriter, value: TemplateOptionEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the bracket.
        return buildString(capacity = 42) {
            append("GeneratedJsonAdapter(").append("TemplateOptionEntity").append(')')
        }
    }
}
