/*
 * Converts AlertResponse.Data to and from JSON with Moshi, using one shared string adapter for all
 * eight keys. fromJson walks the object once and records in a bitmask which keys appeared. It then
 * picks the primary constructor or a reflective one from that mask. toJson writes the same eight
 * keys in a fixed order.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertResponse.Data>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson (userId is 0, body is 7). Keys not listed come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "commentId",
        "activityId",
        "contactId",
        "noteId",
        "conversationId",
        "reactionId",
        "body",
    )
    /**
     * One nullable adapter serves all eight fields; the "userId" argument only names it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Filled by the first object that lacks any key, then reused. If two threads look it up at the
     * same time, the later write just replaces an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<AlertResponse.Data>? = null

    override fun fromJson(reader: JsonReader): AlertResponse.Data {
        var userId: String? = null
        var commentId: String? = null
        var activityId: String? = null
        var contactId: String? = null
        var noteId: String? = null
        var conversationId: String? = null
        var reactionId: String? = null
        var body: String? = null
        reader.beginObject()
        // Starts with every bit set. Reading key n clears bit n, so a bit still set tells the
        // synthetic constructor that argument was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept as null rather than left to the constructor.
                    mask0 = mask0 and 0X1.inv()
                }

                1 -> {
                    commentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X2.inv()
                }

                2 -> {
                    activityId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X4.inv()
                }

                3 -> {
                    contactId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X8.inv()
                }

                4 -> {
                    noteId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X10.inv()
                }

                5 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X20.inv()
                }

                6 -> {
                    reactionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X40.inv()
                }

                7 -> {
                    body = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X80.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read: use the primary constructor; otherwise the synthetic one fills in defaults.
        return if (mask0 == 0XFFFFFF00.toInt()) {
            // Example: when all eight keys are present, bits 0 to 7 are cleared, giving
            // 0xFFFFFF00. That is the only value that reaches this branch, because bits 8 and up
            // are never touched.
            AlertResponse.Data(
                userId,
                commentId,
                activityId,
                contactId,
                noteId,
                conversationId,
                reactionId,
                body
            )
        } else {
            // Example: with only userId and body present, mask0 is 0xFFFFFF7E, so bits 1 to 6 stay
            // set and this path runs. The parameters are the eight strings, the primitive int mask
            // and Moshi's marker type.
            val localConstructor = cachedConstructor ?: AlertResponse.Data::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { cachedConstructor = it }
            localConstructor.newInstance(
                userId,
                commentId,
                activityId,
                contactId,
                noteId,
                conversationId,
                reactionId,
                body,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AlertResponse.Data?) {
        if (value == null) {
            // Only non-null values are accepted; a nullable value needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("commentId")
        stringAdapter.toJson(writer, value.commentId)
        writer.name("activityId")
        stringAdapter.toJson(writer, value.activityId)
        writer.name("contactId")
        stringAdapter.toJson(writer, value.contactId)
        writer.name("noteId")
        stringAdapter.toJson(writer, value.noteId)
        writer.name("conversationId")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("reactionId")
        stringAdapter.toJson(writer, value.reactionId)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 is the exact length of the result,
        // GeneratedJsonAdapter(AlertResponse.Data).
        return buildString(40) { append("GeneratedJsonAdapter(").append("AlertResponse.Data").append(')') }
    }
}
