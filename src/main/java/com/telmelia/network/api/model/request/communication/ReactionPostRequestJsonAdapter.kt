/*
 * Converts ReactionPostRequest to and from a JSON object with Moshi, matching keys by index
 * against a fixed option table and writing all four properties back in a fixed order. fromJson
 * collects each field into a nullable local and records in a bit mask whether commentId appeared.
 * After the object closes, it picks between the plain constructor and a reflective defaults
 * constructor, which is looked up once and cached in a volatile field shared by every call on this
 * adapter.
 */
package com.telmelia.network.api.model.request.communication

import java.lang.reflect.Constructor

class ReactionPostRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<ReactionPostRequest>() {
    /**
     * Key order here fixes the indices selectName returns, so it must stay in step with the when
     * branches below: id is 0, activityId 1, commentId 2, body 3.
     */
    private val options:
        com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("id", "activityId", "commentId", "body")

    private val stringAdapter:
        com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * Decodes commentId, where a JSON null is kept as null instead of raising an error.
     */
    private val nullableStringAdapter:
        com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "commentId")

    /**
     * Cached synthetic constructor; volatile so one thread's lookup is seen by others, and
     * concurrent first calls may each look it up with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<ReactionPostRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReactionPostRequest)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ReactionPostRequest {
        var id: kotlin.String? = null
        var activityId: kotlin.String? = null
        var commentId: kotlin.String? = null
        var body: kotlin.String? = null
        // All 32 bits start set; bit 2 (0x4) matches commentId, the third constructor parameter,
        // and is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        id =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                    }
                1 ->
                    {
                        activityId =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "activityId",
                                "activityId",
                                reader,
                            )
                    }
                2 -> {
                    commentId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 (0xFFFFFFFF) into -5 (0xFFFFFFFB).
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 ->
                    {
                        body =
                            stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "body",
                                "body",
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
        // Only when commentId was seen does the mask equal 0xFFFFFFFB, so the ordinary constructor
        // runs; an absent commentId leaves -1 and takes the reflective path. Missing required keys
        // throw here, after the whole object is consumed.
        return if (mask0 == 0xFFFFFFFB.toInt()) {
            ReactionPostRequest(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                activityId = activityId ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "activityId",
                    "activityId",
                    reader,
                ),
                commentId = commentId,
                body = body ?: throw com.squareup.moshi.internal.Util.missingProperty("body", "body", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ReactionPostRequest> =
                this.constructorRef
                    ?: ReactionPostRequest::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The mask's set bits tell the defaults constructor which parameters to replace with
            // their declared defaults, so with -1 commentId gets null; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                id ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                activityId ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "activityId",
                        "activityId",
                        reader,
                    ),
                commentId,
                body ?: throw com.squareup.moshi.internal.Util.missingProperty("body", "body", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: ReactionPostRequest?,
    ) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("activityId")
        stringAdapter.toJson(writer, value_.activityId)
        writer.name("commentId")
        // A null commentId is still named here; whether it appears in the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.commentId)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
