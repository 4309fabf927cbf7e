/*
 * Converts HoldRoomRequest to and from a one-key JSON object such as {"onHold": true}. The
 * property is required and has no default, so reading collects it and calls the constructor
 * directly. JSON null fails with unexpectedNull and a missing key fails with missingProperty.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HoldRoomRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HoldRoomRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onHold")

    /**
     * Boolean::class.java is the primitive boolean class, so this adapter handles a non-null
     * value.
     */
    private val onHoldAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "onHold"
    )

    override fun toString(): String {
        // 37 is the exact output length: a 21-character prefix, the 15-character class name and
        // one parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("HoldRoomRequest").append(')')
        return sb.toString()
    }

    override fun toJson(writer: JsonWriter, value: HoldRoomRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("onHold")
        this.onHoldAdapter.toJson(writer, value.onHold)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HoldRoomRequest {
        var onHold: Boolean? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    onHold = this.onHoldAdapter.fromJson(reader)
                    if (onHold == null) {
                        throw Util.unexpectedNull("onHold", "onHold", reader)
                    }
                }
            }
        }

        reader.endObject()
        return HoldRoomRequest(
            onHold ?: throw Util.missingProperty("onHold", "onHold", reader)
        )
    }
}
