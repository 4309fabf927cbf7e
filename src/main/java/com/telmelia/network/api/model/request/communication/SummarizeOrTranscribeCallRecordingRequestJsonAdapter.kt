/*
 * Turns SummarizeOrTranscribeCallRecordingRequest into a JSON object with a single recordingId
 * string and back, via Moshi. Decoding accepts keys in any order, drops unrecognized ones with
 * their values, and requires recordingId to be present and non-null. Encoding always writes
 * exactly that one key.
 */
package com.telmelia.network.api.model.request.communication

class SummarizeOrTranscribeCallRecordingRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<SummarizeOrTranscribeCallRecordingRequest>() {
    /**
     * Index 0 of this table is recordingId; selectName reports -1 for any other key.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("recordingId")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "recordingId")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(SummarizeOrTranscribeCallRecordingRequest)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SummarizeOrTranscribeCallRecordingRequest {
        var recordingId: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit null stops decoding here, with an error that names
                        // recordingId.
                        recordingId =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "recordingId",
                                "recordingId",
                                reader,
                            )
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array too, so unknown complex
                    // values don't derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with recordingId still null means the key was absent; for example, input
        // {} throws a missing-property error.
        return SummarizeOrTranscribeCallRecordingRequest(
            recordingId =
                recordingId ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "recordingId",
                    "recordingId",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: SummarizeOrTranscribeCallRecordingRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordingId")
        stringAdapter.toJson(writer, value_.recordingId)
        writer.endObject()
    }
}
