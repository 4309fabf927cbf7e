/*
 * Converts ResolveConversationRequest to and from a JSON object whose one recognized key,
 * duration, holds a whole number read and written through Moshi's primitive long adapter. Unknown
 * keys are skipped, and the object is built only after the reader closes it.
 */
package com.telmelia.network.api.model.request.communication

class ResolveConversationRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<ResolveConversationRequest>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("duration")

    /**
     * Looked up for primitive long; the decoded value ends up as the non-null duration handed to
     * the constructor.
     */
    private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> =
        moshi.adapter(kotlin.Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "duration")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(ResolveConversationRequest)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ResolveConversationRequest {
        var duration: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A JSON null for duration, or a key missing at the check after endObject,
                        // aborts decoding with an exception instead of yielding a default.
                        duration =
                            longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "duration",
                                "duration",
                                reader,
                            )
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResolveConversationRequest(
            duration = duration ?: throw com.squareup.moshi.internal.Util.missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: ResolveConversationRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        // duration is written as a number under the same key fromJson reads.
        longAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
