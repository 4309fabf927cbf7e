/*
 * Reads and writes CallTranscriptionResponse as a JSON object with one optional "enabled" boolean,
 * using Moshi's JsonReader and JsonWriter. fromJson walks the object's keys, keeps the last
 * "enabled" value, skips every other key, then builds the response. toJson always writes that
 * single key back.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CallTranscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CallTranscriptionResponse>() {
    /**
     * selectName returns 0 for "enabled" and -1 for any other key, which is what the when branches
     * below match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet()
            , "enabled")
    override fun fromJson(reader: JsonReader): CallTranscriptionResponse {
        reader.beginObject()

        // Stays null when the key is absent, and no missing-property check follows, so {} parses
        // to CallTranscriptionResponse(null).
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> enabled = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CallTranscriptionResponse(enabled)
    }

    override fun toJson(writer: JsonWriter, value: CallTranscriptionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("enabled")
            booleanAdapter.toJson(writer, value.enabled)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(47)
        builder.append("GeneratedJsonAdapter").append("(").append("CallTranscriptionResponse").append(")")
        return builder.toString()
    }
}
