/*
 * Converts Total objects to and from JSON with Moshi, reading the keys value and relation in any
 * order and skipping unknown ones. fromJson keeps each field in a nullable local, rejects an
 * explicit JSON null at once, and after the closing brace rejects any key that never appeared.
 * toJson writes value then relation.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TotalJsonAdapter(moshi: Moshi) : JsonAdapter<Total>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value",
        "relation")

    /**
     * Requests the primitive int type, so the value is parsed as an Int and a fractional or
     * out-of-range number fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "relation")

    @Suppress("BOUND_SYMBOL_NOT_PUBLIC", "DEPRECATION_ERROR")
    override fun fromJson(reader: JsonReader): Total {
        var value_: Int? = null
        var relation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)

                1 -> relation = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("relation", "relation", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"relation":"a"} fails here through missingProperty for value, while
        // {"value":3,"relation":"a"} builds Total(3, "a").
        return Total(
            value = value_ ?: throw Util.missingProperty("value__", "value",
                reader),
            relation = relation ?: throw Util.missingProperty("relation",
                "relation", reader)
        )
    }

    @Suppress("BOUND_SYMBOL_NOT_PUBLIC", "DEPRECATION_ERROR")
    override fun toJson(writer: JsonWriter, value_: Total?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("relation")
        stringAdapter.toJson(writer, value_.relation)
        writer.endObject()
    }

    /**
     * Capacity 27 is 21 characters for GeneratedJsonAdapter( plus 5 for Total plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("Generat")
        append("edJsonAdapter(")
        append("Total")
        append(')')
    }
}
