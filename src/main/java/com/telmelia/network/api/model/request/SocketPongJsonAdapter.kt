/*
 * Converts SocketPong to and from JSON with Moshi's streaming reader and writer. Keys are matched
 * through a prebuilt options table, and each value goes through Int or String adapters obtained
 * once from Moshi when the adapter is built.
 */
package com.telmelia.network.api.model.request

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketPongJsonAdapter(moshi: Moshi) : JsonAdapter<SocketPong>() {
    /**
     * The index order here drives the branches in fromJson, where 0 is id and 1 is _class.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "_class")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "_class"
    )

    override fun fromJson(reader: JsonReader): SocketPong {
        var id: Int? = null
        var className: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> className = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_class", "_class", reader)
                -1 -> {
                    // Index -1 means an unknown key, so its name and value are skipped and extra
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both fields are required, so {"id":1} without _class fails here as a missing property.
        return SocketPong(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            _class = className ?: throw Util.missingProperty("_class", "_class", reader)
        )
    }

    override fun toJson(writer: JsonWriter, socketPong: SocketPong?) {
        // Null input is rejected, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (socketPong == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, socketPong.id)

        writer.name("_class")
        stringAdapter.toJson(writer, socketPong._class)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter(SocketPong)")
    }
}
