/*
 * Converts NotificationEngagement to and from JSON, handing the nested body object to the adapter
 * Moshi supplies for NotificationEngagementBody. The output therefore nests one object inside
 * another, as in {"body":{"engagementType":"x"}}.
 */
package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationEngagementJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationEngagement>() {

    private val options: JsonReader.Options = JsonReader.Options.of("body")

    /**
     * This adapter is resolved from the Moshi instance at construction, so both directions use
     * whatever adapter is registered for NotificationEngagementBody.
     */
    private val notificationEngagementBodyAdapter: JsonAdapter<NotificationEngagementBody> = moshi.adapter(NotificationEngagementBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): NotificationEngagement {
        var body: NotificationEngagementBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The nested adapter consumes the whole inner object, and a JSON null for body
                // throws instead of leaving body null.
                0 -> body = this.notificationEngagementBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()

        // A missing body key is reported only after the outer object closes.
        return NotificationEngagement(body = body ?: throw Util.missingProperty("body", "body", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NotificationEngagement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        this.notificationEngagementBodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(NotificationEngagement)") }
}
