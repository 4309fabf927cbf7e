/*
 * Reads and writes AvailabilityResponse with Moshi. No property has a default, so fromJson fills
 * two locals and calls the primary constructor directly, with no bitmask or reflection. status is
 * required and is checked twice, once for an explicit null and once for absence.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailabilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvailabilityResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "nextActiveAt"
    )
    /**
     * This adapter and the next one handle the same String type; they differ only in the declared
     * nullability of the field they serve.
     */
    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")
    private val nextActiveAtAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextActiveAt")

    override fun fromJson(reader: JsonReader): AvailabilityResponse {
        var status: String? = null
        var nextActiveAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = statusAdapter.fromJson(reader)
                    // An explicit "status": null fails here at once.
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    }
                }

                1 -> nextActiveAt = nextActiveAtAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing status key can only be detected after the whole object has been read.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return AvailabilityResponse(status, nextActiveAt)
    }

    override fun toJson(writer: JsonWriter, value: AvailabilityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("nextActiveAt")
        nextActiveAtAdapter.toJson(writer, value.nextActiveAt)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 is the exact length of the result.
        return buildString(42) { append("GeneratedJsonAdapter(").append("AvailabilityResponse").append(')') }
    }
}
