/*
 * Maps the {type, activity, conversation, silent} socket update to and from
 * SocketActivityUpdateResponse with Moshi. Adapters that Moshi provides for their own types parse
 * the nested activity and conversation objects, while type and silent use built-in adapters.
 * fromJson collects each known key, skips unknown ones and requires all four properties. toJson
 * writes them back in the declared order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketActivityUpdateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketActivityUpdateResponse>() {

    /**
     * Each name's position is the branch number used in fromJson, so this list and the when must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "activity",
        "conversation",
        "silent"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val activityAdapter: JsonAdapter<ActivityResponse> = moshi.adapter(
        ActivityResponse::class.java,
        emptySet(),
        "activity"
    )

    private val conversationAdapter: JsonAdapter<ConversationResponse> = moshi.adapter(
        ConversationResponse::class.java,
        emptySet(),
        "conversation"
    )

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, so Moshi's boolean adapter
     * reads JSON true or false.
     */
    private val silentAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "silent"
    )

    override fun fromJson(reader: JsonReader): SocketActivityUpdateResponse {
        var type: String? = null
        var activity: ActivityResponse? = null
        var conversation: ConversationResponse? = null
        // silent is a nullable Boolean here only so that absence can be told apart from false
        // until construction.
        var silent: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> activity = activityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activity", "activity", reader)

                2 -> conversation = conversationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conversation", "conversation", reader)

                3 -> silent = silentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("silent", "silent", reader)
            }
        }

        reader.endObject()

        // For {"type":"t","activity":{...},"conversation":{...}} with no silent key, construction
        // throws a missing-property error rather than defaulting silent to false.
        return SocketActivityUpdateResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            activity = activity ?: throw Util.missingProperty("activity", "activity", reader),
            conversation = conversation ?: throw Util.missingProperty("conversation", "conversation", reader),
            silent = silent ?: throw Util.missingProperty("silent", "silent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketActivityUpdateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is non-null, so all four names and values are always written.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("activity")
        activityAdapter.toJson(writer, value.activity)
        writer.name("conversation")
        conversationAdapter.toJson(writer, value.conversation)
        writer.name("silent")
        silentAdapter.toJson(writer, value.silent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocketActivityUpdateResponse)"
}
