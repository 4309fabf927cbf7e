/*
 * Reads and writes the single-field analytics object nested in an organization, keeping useCase
 * and skipping every other name.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrganizationResponse_AnalyticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrganizationResponse.Analytics>() {
    /**
     * With one name here, selectName returns 0 for useCase and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("useCase")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "useCase")

    /**
     * No field is required, so any object parses, even {}. An empty object gives Analytics with a
     * null useCase, and a repeated useCase keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrganizationResponse.Analytics {
        var useCase: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> useCase = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrganizationResponse.Analytics(
                useCase = useCase
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrganizationResponse.Analytics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // useCase is written even when null, and the writer's serializeNulls setting decides
        // whether it appears as null or is dropped.
        writer.beginObject()
        writer.name("useCase")
        stringAdapter.toJson(writer, value_.useCase)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(OrganizationResponse.Analytics)"
}
