/*
 * Reads and writes ConversationActivitiesResponse as a JSON object through Moshi. fromJson matches
 * each key to an index in options and decodes the value with the matching sub-adapter. Both result
 * and conversation must be present and non-null, while pageInfo may be absent or null. Unknown
 * keys are skipped, and a repeated key keeps its last value. toJson writes all three keys in a
 * fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.telmelia.network.api.model.response.paging.PageInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationActivitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationActivitiesResponse>() {
    /**
     * The order here must line up with the when branches in fromJson: 0 is result, 1 is
     * conversation and 2 is pageInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "conversation", "pageInfo")
    /**
     * This adapter is built from a parameterized List type, so each array item is decoded by the
     * ActivityResponse adapter.
     */
    private val resultAdapter: JsonAdapter<List<ActivityResponse>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, ActivityResponse::class.java), emptySet(), "result"
    )
    private val conversationAdapter: JsonAdapter<ConversationResponse> = moshi.adapter(ConversationResponse::class.java, emptySet(), "conversation")
    private val pageInfoAdapter: JsonAdapter<PageInfoResponse?> = moshi.adapter(PageInfoResponse::class.java, emptySet(), "pageInfo")

    override fun fromJson(reader: JsonReader): ConversationActivitiesResponse {
        var resultValue: List<ActivityResponse>? = null
        var conversationValue: ConversationResponse? = null
        var pageInfoValue: PageInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options. The name and its whole
            // value are then skipped, so nested content is never mistaken for keys.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> resultValue = resultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                1 -> conversationValue = conversationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conversation", "conversation", reader)
                2 -> pageInfoValue = pageInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it. For
        // example, an object with only "result" fails on conversation.
        return ConversationActivitiesResponse(
            result = resultValue ?: throw Util.missingProperty("result", "result", reader),
            conversation = conversationValue ?: throw Util.missingProperty("conversation", "conversation", reader),
            pageInfo = pageInfoValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ConversationActivitiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("result")
            this.resultAdapter.toJson(writer, value.result)
            writer.name("conversation")
            this.conversationAdapter.toJson(writer, value.conversation)
            writer.name("pageInfo")
            this.pageInfoAdapter.toJson(writer, value.pageInfo)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(52)
        return builder.append("GeneratedJsonAdapter(").append("ConversationActivitiesResponse").append(')').toString()
    }
}
