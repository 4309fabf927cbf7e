/*
 * Converts a CallTranscriptResponse to and from a JSON object with the keys "duration" and
 * "dialogue" through Moshi. fromJson walks the object key by key, matches each name to an index in
 * options and hands the value to a sub-adapter built once in the constructor. It then checks that
 * duration was seen, while dialogue may stay null. Unknown keys are skipped, and a repeated key
 * keeps its last value. toJson writes both keys in a fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallTranscriptResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CallTranscriptResponse>() {

    /**
     * selectName returns these positions, so 0 must stay "duration" and 1 "dialogue" to match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("duration", "dialogue")

    private val durationAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "duration")

    private val dialogueAdapter: JsonAdapter<List<CallTranscriptDialogItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CallTranscriptDialogItemResponse::class.java), emptySet(), "dialogue")

    override fun fromJson(reader: JsonReader): CallTranscriptResponse {
        var durationValue: Double? = null
        var dialogueValue: List<CallTranscriptDialogItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, which is a different
                    // error from the missingProperty raised after the loop when the key never
                    // appears.
                    durationValue = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
                1 -> {
                    // There is no null check, so "dialogue": null and an absent key both leave
                    // dialogue null.
                    dialogueValue = dialogueAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return CallTranscriptResponse(
            duration = durationValue ?: throw Util.missingProperty("duration", "duration", reader),
            dialogue = dialogueValue,
        )
    }

    override fun toJson(writer: JsonWriter, value: CallTranscriptResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        this.durationAdapter.toJson(writer, value.duration)
        writer.name("dialogue")
        this.dialogueAdapter.toJson(writer, value.dialogue)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CallTranscriptResponse").append(')')
    }
}
