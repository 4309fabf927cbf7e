/*
 * Converts EnrichmentResponse to and from a JSON object with the keys taggedIds and tokens. Each
 * value is handed to a nested adapter that is obtained from the Moshi instance at construction.
 * Reading matches names against a prebuilt options table and skips unknown keys. Either field
 * stays null when its key is absent or its value is JSON null. Writing puts both fields out in a
 * fixed order.
 */
package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EnrichmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnrichmentResponse>() {

    /**
     * The position in this table is what selectName returns: 0 selects taggedIds and 1 selects
     * tokens in fromJson's when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("taggedIds", "tokens")

    val nullableTaggableIdsResponseAdapter: JsonAdapter<TaggableIdsResponse?> = moshi.adapter(TaggableIdsResponse::class.java, emptySet(), "taggedIds")

    /**
     * The map type is built with Types so that the nested adapter decodes each value as a
     * ReplacementTokenResponse.
     */
    val nullableMapOfStringReplacementTokenResponseAdapter: JsonAdapter<Map<String, ReplacementTokenResponse>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, ReplacementTokenResponse::class.java), emptySet(), "tokens")

    override fun fromJson(reader: JsonReader): EnrichmentResponse {
        var taggedIds: TaggableIdsResponse? = null
        var tokens: Map<String, ReplacementTokenResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    taggedIds = this.nullableTaggableIdsResponseAdapter.fromJson(reader)
                }
                1 -> {
                    tokens = this.nullableMapOfStringReplacementTokenResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value
                    // must be consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrichmentResponse(taggedIds, tokens)
    }

    override fun toJson(writer: JsonWriter, value_: EnrichmentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taggedIds")
        this.nullableTaggableIdsResponseAdapter.toJson(writer, value_.taggedIds)
        writer.name("tokens")
        this.nullableMapOfStringReplacementTokenResponseAdapter.toJson(writer, value_.tokens)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("EnrichmentResponse")
            append(')')
        }
    }
}
