/*
 * Moshi adapter that reads and writes DeleteCallRecordingRequest as a JSON object with a string
 * activityId and an array of string recordingIds. Both fields are required: each is set inside the
 * key loop and checked after endObject before the model is built. The list adapter is made from a
 * parameterized List<String> type, so elements are decoded as strings.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteCallRecordingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCallRecordingRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("activityId", "recordingIds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityId")
    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "recordingIds",
        )

    override fun fromJson(reader: JsonReader): DeleteCallRecordingRequest {
        reader.beginObject()

        var activityId: String? = null
        var recordingIds: List<String>? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order, and unmatched names are skipped along with their
            // values, so extra fields do not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activityId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityId", "activityId", reader)
                // A JSON null for the array is rejected here, but an empty array passes and yields
                // an empty list.
                1 -> recordingIds = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recordingIds", "recordingIds", reader)
            }
        }
        reader.endObject()

        return DeleteCallRecordingRequest(
            activityId = activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
            recordingIds = recordingIds ?: throw Util.missingProperty("recordingIds", "recordingIds", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteCallRecordingRequest?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activityId")
        stringAdapter.toJson(writer, value_.activityId)

        writer.name("recordingIds")
        listAdapter.toJson(writer, value_.recordingIds)

        writer.endObject()
    }

    /**
     * 48 is 21 prefix characters, plus 26 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(")
        append("DeleteCallRecordingRequest")
        append(')')
    }
}
