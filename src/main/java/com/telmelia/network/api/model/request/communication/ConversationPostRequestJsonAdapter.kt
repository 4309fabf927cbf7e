/*
 * Moshi adapter for ConversationPostRequest that must respect the constructor default of mediaUrl.
 * fromJson reads keys in any order, requires activityId, conversationId and to, accepts null for
 * the two number ids and body, and records in a bit mask whether mediaUrl appeared. After
 * endObject it either calls the primary constructor or, when mediaUrl was absent, calls Kotlin's
 * default-arguments constructor through reflection, caching that constructor in constructorRef.
 * toJson writes all seven keys in declaration order.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationPostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationPostRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "activityId",
        "conversationId",
        "phoneNumberId",
        "directNumberId",
        "to",
        "body",
        "mediaUrl",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityId")
    /**
     * This is the same String adapter type as stringAdapter; the only difference is that its
     * results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumberId")
    private val listAdapter: JsonAdapter<List<MediaItemRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MediaItemRequest::class.java,
            ),
            emptySet(),
            "mediaUrl"
        )

    /**
     * Volatile makes a constructor looked up on one thread visible to other threads. Two threads
     * racing here may both look it up, which only repeats the same reflection work.
     */
    @Volatile
    private var constructorRef: Constructor<ConversationPostRequest>? = null

    override fun fromJson(reader: JsonReader): ConversationPostRequest {
        reader.beginObject()

        // The mask starts with every bit set. Each bit stands for a constructor parameter with a
        // default, and a set bit means use the default; only mediaUrl, parameter index 6, has one.
        var maskCache = -1
        var activityId: String? = null
        var conversationId: String? = null
        var phoneNumberId: String? = null
        var directNumberId: String? = null
        var to: String? = null
        var body: String? = null
        var mediaUrl: List<MediaItemRequest>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId", "activityId", reader)
                1 -> conversationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
                2 -> phoneNumberId = nullableStringAdapter.fromJson(reader)
                3 -> directNumberId = nullableStringAdapter.fromJson(reader)
                4 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
                5 -> body = nullableStringAdapter.fromJson(reader)
                6 -> {
                    mediaUrl = listAdapter.fromJson(reader)
                    // This clears bit 6 (0x40) even when the value is JSON null, so an explicit
                    // null is passed on rather than replaced by the default.
                    maskCache = maskCache and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()

        // -1 with bit 6 cleared is -65, which means every defaulted parameter was supplied, so the
        // ordinary constructor can be called directly.
        if (maskCache == -65) {
            return ConversationPostRequest(
                activityId = activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
                conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                phoneNumberId = phoneNumberId,
                directNumberId = directNumberId,
                to = to ?: throw Util.missingProperty("to", "to", reader),
                body = body,
                mediaUrl = mediaUrl,
            )
        } else {
            // "mediaUrl" was absent: let the synthetic defaults constructor apply its default
            val localConstructor = constructorRef ?: ConversationPostRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            // Arguments follow the declared parameter order, then the mask (still -1 here, so bit
            // 6 is set), then null for the DefaultConstructorMarker. Adding, removing or
            // reordering model fields requires updating options, the mask bit, the -65 check and
            // the parameter type list together.
            return localConstructor.newInstance(
                activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
                conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                phoneNumberId,
                directNumberId,
                to ?: throw Util.missingProperty("to", "to", reader),
                body,
                mediaUrl,
                maskCache,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConversationPostRequest?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("activityId")
        stringAdapter.toJson(writer, value_.activityId)

        writer.name("conversationId")
        stringAdapter.toJson(writer, value_.conversationId)

        writer.name("phoneNumberId")
        nullableStringAdapter.toJson(writer, value_.phoneNumberId)

        writer.name("directNumberId")
        nullableStringAdapter.toJson(writer, value_.directNumberId)

        writer.name("to")
        stringAdapter.toJson(writer, value_.to)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)

        writer.name("mediaUrl")
        listAdapter.toJson(writer, value_.mediaUrl)

        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 45) {
        append("GeneratedJsonAdapter(")
        append("ConversationPostRequest")
        append(')')
    }
}
