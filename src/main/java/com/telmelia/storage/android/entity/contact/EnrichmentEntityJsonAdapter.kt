/*
 * Reads and writes EnrichmentEntity as a JSON object with the keys taggedIds and tokens, passing
 * each value to a nested adapter taken from the Moshi instance at construction. Reading accepts
 * absent and unknown keys, since both fields are nullable. Writing always emits both names in a
 * fixed order.
 */
package com.telmelia.storage.android.entity.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EnrichmentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EnrichmentEntity>() {
    /**
     * The order of names here sets the branches in fromJson: 0 is taggedIds and 1 is tokens.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taggedIds", "tokens")
    private val taggedIdsAdapter: JsonAdapter<TaggableIdsEntity?> =
        moshi.adapter(TaggableIdsEntity::class.java, emptySet(), "taggedIds")
    private val tokensAdapter: JsonAdapter<Map<String, ReplacementTokenEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java, ReplacementTokenEntity::class.java
            ), emptySet(), "tokens"
        )

    override fun fromJson(reader: JsonReader): EnrichmentEntity? {
        reader.beginObject()
        var taggedIds: TaggableIdsEntity? = null
        var tokens: Map<String, ReplacementTokenEntity>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, so that name and its whole value
            // are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taggedIds = taggedIdsAdapter.fromJson(reader)
                }
                1 -> {
                    tokens = tokensAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // There is no presence check, so a key that never appeared leaves its field null.
        return EnrichmentEntity(
            taggedIds = taggedIds,
            tokens = tokens
        )
    }

    override fun toJson(writer: JsonWriter, value: EnrichmentEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values."
            )
        }
        writer.beginObject()
        writer.name("taggedIds")
        taggedIdsAdapter.toJson(writer, value.taggedIds)
        writer.name("tokens")
        tokensAdapter.toJson(writer, value.tokens)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and
        // 1 for the closing bracket.
        return buildString(capacity = 38) {
            append("GeneratedJsonAdapter(").append("EnrichmentEntity").append(')')
        }
    }

}
