/*
 * Reads and writes ConversationResponse as a JSON object with 17 known keys. fromJson keeps one
 * nullable local per field and fills it as each key is matched by index through options, skipping
 * unknown keys. After endObject it builds the object, and the five required fields (id, createdAt,
 * updatedAt, unreadCount, userId) throw missingProperty if they never appeared. Sub-adapters are
 * shared: one String adapter serves the required text fields and another the nullable ones, next
 * to adapters for the activity, the unread map and the count. toJson writes every key in the same
 * order as options.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationResponse>() {
    /**
     * selectName returns each name's index here, so inserting or reordering a name means
     * renumbering every when branch in fromJson. For example, "unreadCount" must stay at index 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "lastActivity", "lastActivityId", "lastActivityAt", "deletedAt", "createdAt", "updatedAt",
        "snoozedUntil", "mutedUntil", "unreadActivities", "unreadCount", "phoneNumber", "userId", "phoneNumberId",
        "directNumberId", "sid", "name"
    )
    /**
     * This adapter is shared by the four required string fields: id, createdAt, updatedAt and
     * userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val activityResponseAdapter: JsonAdapter<ActivityResponse> = moshi.adapter(
        ActivityResponse::class.java, emptySet(), "lastActivity")
    /**
     * This adapter is shared by all ten nullable string fields, from lastActivityId through name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastActivityId")
    /**
     * Map values use Boolean's object type because a generic type argument cannot be a primitive.
     * The map keys are the names in the JSON object.
     */
    private val unreadActivitiesAdapter: JsonAdapter<Map<String, Boolean>?> = moshi.adapter(Types.newParameterizedType(
        Map::class.java, String::class.java, Boolean::class.javaObjectType), emptySet(), "unreadActivities")
    /**
     * This is a primitive int adapter, but its fromJson still returns Int?, so a JSON null is
     * caught by the elvis in the index 10 branch.
     */
    private val unreadCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "unreadCount")

    override fun fromJson(reader: JsonReader): ConversationResponse {
        var idValue: String? = null
        var lastActivityValue: ActivityResponse? = null
        var lastActivityIdValue: String? = null
        var lastActivityAtValue: String? = null
        var deletedAtValue: String? = null
        var createdAtValue: String? = null
        var updatedAtValue: String? = null
        var snoozedUntilValue: String? = null
        var mutedUntilValue: String? = null
        var unreadActivitiesValue: Map<String, Boolean>? = null
        // The Int is boxed so that null can mean the key was not seen. A missing count is
        // therefore an error rather than 0.
        var unreadCountValue: Int? = null
        var phoneNumberValue: String? = null
        var userIdValue: String? = null
        var phoneNumberIdValue: String? = null
        var directNumberIdValue: String? = null
        var sidValue: String? = null
        var nameValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field throws unexpectedNull on an explicit null right away, before
                // the rest of the object is read.
                0 -> idValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // There is no null check, so a null or missing lastActivity yields null.
                // lastActivityId is read on its own, and the two are never checked against each
                // other.
                1 -> lastActivityValue = activityResponseAdapter.fromJson(reader)
                2 -> lastActivityIdValue = nullableStringAdapter.fromJson(reader)
                3 -> lastActivityAtValue = nullableStringAdapter.fromJson(reader)
                4 -> deletedAtValue = nullableStringAdapter.fromJson(reader)
                5 -> createdAtValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                6 -> updatedAtValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                7 -> snoozedUntilValue = nullableStringAdapter.fromJson(reader)
                8 -> mutedUntilValue = nullableStringAdapter.fromJson(reader)
                9 -> unreadActivitiesValue = unreadActivitiesAdapter.fromJson(reader)
                10 -> unreadCountValue = unreadCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
                11 -> phoneNumberValue = nullableStringAdapter.fromJson(reader)
                12 -> userIdValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                13 -> phoneNumberIdValue = nullableStringAdapter.fromJson(reader)
                14 -> directNumberIdValue = nullableStringAdapter.fromJson(reader)
                15 -> sidValue = nullableStringAdapter.fromJson(reader)
                16 -> nameValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments are evaluated top to bottom, so the first missing required key in this
        // order is the one reported. For example,
        // {"id":"a","createdAt":"x","updatedAt":"y","userId":"u"} fails on unreadCount.
        return ConversationResponse(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            lastActivity = lastActivityValue,
            lastActivityId = lastActivityIdValue,
            lastActivityAt = lastActivityAtValue,
            deletedAt = deletedAtValue,
            createdAt = createdAtValue
                ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAtValue
                ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            snoozedUntil = snoozedUntilValue,
            mutedUntil = mutedUntilValue,
            unreadActivities = unreadActivitiesValue,
            unreadCount = unreadCountValue
                ?: throw Util.missingProperty("unreadCount", "unreadCount", reader),
            phoneNumber = phoneNumberValue,
            userId = userIdValue
                ?: throw Util.missingProperty("userId", "userId", reader),
            phoneNumberId = phoneNumberIdValue,
            directNumberId = directNumberIdValue,
            sid = sidValue,
            name = nameValue
        )
    }

    /**
     * Every key is named even when its value is null. What is then emitted for a null is left to
     * the sub-adapter and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: ConversationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("lastActivity")
            this.activityResponseAdapter.toJson(writer, value.lastActivity)
            writer.name("lastActivityId")
            this.nullableStringAdapter.toJson(writer, value.lastActivityId)
            writer.name("lastActivityAt")
            this.nullableStringAdapter.toJson(writer, value.lastActivityAt)
            writer.name("deletedAt")
            this.nullableStringAdapter.toJson(writer, value.deletedAt)
            writer.name("createdAt")
            this.stringAdapter.toJson(writer, value.createdAt)
            writer.name("updatedAt")
            this.stringAdapter.toJson(writer, value.updatedAt)
            writer.name("snoozedUntil")
            this.nullableStringAdapter.toJson(writer, value.snoozedUntil)
            writer.name("mutedUntil")
            this.nullableStringAdapter.toJson(writer, value.mutedUntil)
            writer.name("unreadActivities")
            this.unreadActivitiesAdapter.toJson(writer, value.unreadActivities)
            writer.name("unreadCount")
            this.unreadCountAdapter.toJson(writer, value.unreadCount)
            writer.name("phoneNumber")
            this.nullableStringAdapter.toJson(writer, value.phoneNumber)
            writer.name("userId")
            this.stringAdapter.toJson(writer, value.userId)
            writer.name("phoneNumberId")
            this.nullableStringAdapter.toJson(writer, value.phoneNumberId)
            writer.name("directNumberId")
            this.nullableStringAdapter.toJson(writer, value.directNumberId)
            writer.name("sid")
            this.nullableStringAdapter.toJson(writer, value.sid)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value.name)
            writer.endObject()
        }
    }

    /**
     * The capacity of 42 is the exact label length: 21 for "GeneratedJsonAdapter(", 20 for the
     * class name and 1 for ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder(42)
        return builder.append("GeneratedJsonAdapter(").append("ConversationResponse").append(')').toString()
    }
}
