/*
 * Decodes and encodes ActivityCallUserStatusResponse with Moshi. fromJson collects the three keys
 * through one shared String delegate and skips unknown keys. It builds the object only after the
 * whole JSON object is read. No parameter has a default, so no mask or reflective constructor is
 * needed. toJson writes the three keys in a fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityCallUserStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityCallUserStatusResponse>() {
    /**
     * selectName returns 0, 1 and 2 for userId, status and statusReason, matching the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "status", "statusReason")

    /**
     * One String delegate serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): ActivityCallUserStatusResponse {
        reader.beginObject()

        var userId: String? = null
        var status: String? = null
        var statusReason: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value throws at once, while a missing key throws only after endObject; a
                // duplicate key keeps the last value.
                0 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)

                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                2 -> statusReason = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusReason", "statusReason", reader)
            }
        }

        reader.endObject()

        // The three fields are checked in order, so when several keys are missing the error names
        // userId first.
        return ActivityCallUserStatusResponse(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            statusReason = statusReason ?: throw Util.missingProperty("statusReason", "statusReason", reader)
        )
    }

    /**
     * Rejects a null root instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityCallUserStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("statusReason")
        stringAdapter.toJson(writer, value_.statusReason)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityCallUserStatusResponse)"
    }
}
