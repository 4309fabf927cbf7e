/*
 * Reads and writes SocketMessageIdentifier as a JSON object keyed type, errorType and statusCode.
 * Reading matches each name against a prepared options table and dispatches on its index, skipping
 * unknown keys; writing emits the three names in that fixed order. The string and nullable-integer
 * adapters come from the Moshi instance once, at construction.
 */
package com.telmelia.network.retrofit.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocketMessageIdentifierJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMessageIdentifier>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is type, 1 errorType, 2
     * statusCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "errorType", "statusCode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    /**
     * The boxed Integer class is used so a JSON null can be held as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "statusCode")

    override fun fromJson(reader: JsonReader): SocketMessageIdentifier {
        var type: String? = null
        var errorType: String? = null
        var statusCode: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> errorType = stringAdapter.fromJson(reader)
                2 -> statusCode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are consumed together with their values so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys absent from the input leave their fields null; an empty object gives all three
        // null.
        return SocketMessageIdentifier(
            type = type,
            statusCode = statusCode,
            errorType = errorType,
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketMessageIdentifier?) {
        if (value == null) {
            // A null value is rejected here; nullable output needs a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("errorType")
        stringAdapter.toJson(writer, value.errorType)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SocketMessageIdentifier").append(')')
    }
}
