/*
 * Converts JSON objects holding total, successful, skipped and failed counts to Shard and back
 * with Moshi. All four are required ints read through one shared adapter, and unknown keys are
 * skipped. No property has a default, so fromJson calls the constructor directly with no mask or
 * cached constructor.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Shard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "successful", "skipped",
        "failed")

    /**
     * One Int adapter serves all four properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): Shard {
        var total: Int? = null
        var successful: Int? = null
        var skipped: Int? = null
        var failed: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter fails here, naming the JSON key; a key that never
                    // appears fails after endObject instead.
                    total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                }
                1 -> {
                    successful = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("successful", "successful", reader)
                }
                2 -> {
                    skipped = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipped",
                        "skipped", reader)
                }
                3 -> {
                    failed = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failed",
                        "failed", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so with both total and failed absent the
        // error names total.
        return Shard(
            total ?: throw Util.missingProperty("total", "total", reader),
            successful ?: throw Util.missingProperty("successful", "successful", reader),
            skipped ?: throw Util.missingProperty("skipped", "skipped", reader),
            failed ?: throw Util.missingProperty("failed", "failed", reader)
        )
    }

    /**
     * Null Shard values are refused; wrap with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Shard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.name("successful")
        this.intAdapter.toJson(writer, value.successful)
        writer.name("skipped")
        this.intAdapter.toJson(writer, value.skipped)
        writer.name("failed")
        this.intAdapter.toJson(writer, value.failed)
        writer.endObject()
    }

    /**
     * 27 is the exact length: 21 for the prefix, 5 for Shard, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Shard").append(')')
    }
}
