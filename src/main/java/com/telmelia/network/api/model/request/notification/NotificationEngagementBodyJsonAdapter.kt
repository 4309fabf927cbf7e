/*
 * Converts NotificationEngagementBody to and from a JSON object with one key. fromJson scans all
 * keys, keeps only engagementType and builds the object after the closing brace. toJson writes the
 * same single key back.
 */
package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationEngagementBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationEngagementBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("engagementType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "engagementType")

    override fun fromJson(reader: JsonReader): NotificationEngagementBody {
        var engagementType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only engagementType maps to index 0; any other key returns -1 and is skipped with
            // its value, so extra fields are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once, and a later duplicate key replaces the earlier
                // string.
                0 -> engagementType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engagementType", "engagementType", reader)
            }
        }
        reader.endObject()

        // An object such as {} reaches this point with engagementType still null and throws
        // missingProperty.
        return NotificationEngagementBody(engagementType = engagementType ?: throw Util.missingProperty("engagementType", "engagementType", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NotificationEngagementBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("engagementType")
        this.stringAdapter.toJson(writer, value_.engagementType)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(NotificationEngagementBody)") }
}
