/*
 * Maps RenameConversationRequest to and from a JSON object whose only recognized key is name,
 * using Moshi's String adapter. Other keys are skipped, and the result is built after the object
 * closes.
 */
package com.telmelia.network.api.model.request.communication

class RenameConversationRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<RenameConversationRequest>() {
    /**
     * Single option, so selectName yields 0 for name and -1 for anything else.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("name")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "name")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(RenameConversationRequest)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RenameConversationRequest {
        var name: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // If name occurs more than once, each later value overwrites the earlier
                        // one.
                        name =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "name",
                                "name",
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
        // An object with no name key, including an empty one, throws a missing-property error
        // here.
        return RenameConversationRequest(
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: RenameConversationRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is an object holding just the name key.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
