/*
 * Encodes and decodes UploadUrlBody as a JSON object with one string key, type, through Moshi.
 * Decoding fills a nullable local while scanning keys and builds the object after endObject, so a
 * missing or null type fails instead of producing an instance.
 */
package com.telmelia.network.api.model.request.communication

class UploadUrlBodyJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<UploadUrlBody>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("type")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "type")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(UploadUrlBody)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): UploadUrlBody {
        var type: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // Input like {"type": null} throws at this point, before the rest of the
                        // object is read.
                        type =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "type",
                                "type",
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
        // Both {} and an object with only unknown keys reach here with type null and throw.
        return UploadUrlBody(
            type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: UploadUrlBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output object always has exactly the type key.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
