/*
 * Reads and writes CallSummaryResponse JSON with two keys, summary and nextSteps, both lists of
 * strings handled by one adapter from the Moshi instance. fromJson keeps whatever each key held,
 * skips unknown keys and builds the response directly. toJson writes both keys back in the same
 * order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CallSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallSummaryResponse>() {
    @Suppress("ktlint")
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("CallSummaryResponse").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("summary", "nextSteps")

    /**
     * One adapter serves both keys because they share the List<String> type, though it is looked
     * up under the summary name only.
     */
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "summary",
        )

    override fun fromJson(reader: JsonReader): CallSummaryResponse {
        reader.beginObject()
        var summary: List<String>? = null
        var nextSteps: List<String>? = null

        // No key is required, so an empty object gives a response with both lists null; a repeated
        // key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> summary = listAdapter.fromJson(reader)
                1 -> nextSteps = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return CallSummaryResponse(
            summary = summary,
            nextSteps = nextSteps,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CallSummaryResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        listAdapter.toJson(writer, value.summary)
        writer.name("nextSteps")
        listAdapter.toJson(writer, value.nextSteps)
        writer.endObject()
    }
}
