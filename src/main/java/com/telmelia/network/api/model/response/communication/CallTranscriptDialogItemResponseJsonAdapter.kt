/*
 * Reads and writes one CallTranscriptDialogItemResponse, mapping the JSON keys start and end to
 * the startTimeInSeconds and endTimeInSeconds properties. fromJson collects the five keys in a
 * single pass, skipping unknown ones. It requires content, start and end: a JSON null fails as
 * soon as it is read, and a missing key fails when the object is built. identifier and userId
 * share one nullable string adapter and the two times share one double adapter; toJson writes all
 * five keys back under their JSON names.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CallTranscriptDialogItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallTranscriptDialogItemResponse>() {
    @Suppress("ktlint")
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("CallTranscriptDialogItemResponse").append(')') }

    /**
     * Holds JSON names, not property names, so index 3 is start and index 4 is end; the when in
     * fromJson relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "userId", "content", "start", "end")

    /**
     * Typed String? and used only for identifier and userId, whose nulls are kept as read.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "identifier",
        )

    private val contentAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content",
        )

    /**
     * Used for both start and end, although it is looked up under the startTimeInSeconds name.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "startTimeInSeconds",
        )

    override fun fromJson(reader: JsonReader): CallTranscriptDialogItemResponse {
        reader.beginObject()
        var identifier: String? = null
        var userId: String? = null
        var content: String? = null
        var startTimeInSeconds: Double? = null
        var endTimeInSeconds: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = stringAdapter.fromJson(reader)
                1 -> userId = stringAdapter.fromJson(reader)
                2 -> {
                    content =
                        contentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "content",
                                "content",
                                reader,
                            )
                }
                3 -> {
                    // The error names the property and then the JSON key, here startTimeInSeconds
                    // and start, so the message shows the key as it appears in the payload.
                    startTimeInSeconds =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "startTimeInSeconds",
                                "start",
                                reader,
                            )
                }
                4 -> {
                    endTimeInSeconds =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "endTimeInSeconds",
                                "end",
                                reader,
                            )
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty here. The two times are not
        // compared with each other, so they are stored exactly as read.
        return CallTranscriptDialogItemResponse(
            identifier = identifier,
            userId = userId,
            content = content ?: throw Util.missingProperty("content", "content", reader),
            startTimeInSeconds = startTimeInSeconds ?: throw Util.missingProperty("startTimeInSeconds", "start", reader),
            endTimeInSeconds = endTimeInSeconds ?: throw Util.missingProperty("endTimeInSeconds", "end", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CallTranscriptDialogItemResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("start")
        doubleAdapter.toJson(writer, value.startTimeInSeconds)
        writer.name("end")
        doubleAdapter.toJson(writer, value.endTimeInSeconds)
        writer.endObject()
    }
}
