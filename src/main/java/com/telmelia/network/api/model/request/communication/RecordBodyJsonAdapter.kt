/*
 * Reads and writes RecordBody as a JSON object with two required string keys through Moshi.
 * fromJson scans keys in any order into nullable locals, ignores unknown keys along with their
 * values, and builds the object only after the closing brace; toJson writes both keys in
 * declaration order.
 */
package com.telmelia.network.api.model.request.communication

class RecordBodyJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<RecordBody>() {
    /**
     * selectName returns 0 for action and 1 for phoneNumberId, matching the when branches.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("action", "phoneNumberId")

    /**
     * One String adapter serves both properties, since both are non-null strings.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "action")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(RecordBody)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RecordBody {
        var action: kotlin.String? = null
        var phoneNumberId: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit JSON null fails at once with an unexpected-null error rather
                        // than waiting for the missing-key check.
                        action =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "action",
                                "action",
                                reader,
                            )
                    }
                1 ->
                    {
                        phoneNumberId =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "phoneNumberId",
                                "phoneNumberId",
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
        // A key that never appeared leaves its local null, which throws a missing-property error
        // here; a duplicated key keeps its last value.
        return RecordBody(
            action =
                action ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "action",
                    "action",
                    reader,
                ),
            phoneNumberId =
                phoneNumberId ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "phoneNumberId",
                    "phoneNumberId",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: RecordBody?,
    ) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("phoneNumberId")
        stringAdapter.toJson(writer, value_.phoneNumberId)
        writer.endObject()
    }
}
