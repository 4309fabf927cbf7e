/*
 * Converts ReplacementTokenEntity to and from a JSON object with four required keys. fromJson
 * collects each key into a nullable local. It rejects an explicit JSON null as soon as it is read
 * and rejects absent keys after the object closes, and it builds the entity only when all four are
 * set. toJson writes the keys in the same order as options, reusing one string adapter for the
 * three text fields and a list adapter for locations.
 */
package com.telmelia.storage.android.entity.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class ReplacementTokenEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReplacementTokenEntity>() {
    /**
     * The order of names sets the indices matched in fromJson: token 0, type 1, replacement 2,
     * locations 3.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val locationsAdapter: JsonAdapter<List<TokenLocationEntity>>

    init {
        options = JsonReader.Options.of("token", "type", "replacement", "locations")
        stringAdapter = moshi.adapter(
            String::class.java, emptySet(), "token"
        )
        locationsAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java, TokenLocationEntity::class.java
            ), emptySet(), "locations"
        )
    }

    override fun fromJson(reader: JsonReader): ReplacementTokenEntity? {
        reader.beginObject()
        var token: String? = null
        var type: String? = null
        var replacement: String? = null
        var locations: List<TokenLocationEntity>? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and their values are skipped whole, so extra keys in the input
            // are ignored. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // unexpectedNull handles a key that is present with JSON null, such as
                    // {"token":null}, which is kept apart from a key that is missing altogether.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    replacement = stringAdapter.fromJson(reader)
                    if (replacement == null) {
                        throw Util.unexpectedNull("replacement", "replacement", reader)
                    }
                }
                3 -> {
                    locations = locationsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "locations", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run in field order, so for {"type":"a","replacement":"b","locations":[]}
        // the error names token. An empty locations array passes.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (replacement == null) {
            throw Util.missingProperty("replacement", "replacement", reader)
        }
        if (locations == null) {
            throw Util.missingProperty("locations", "locations", reader)
        }
        return ReplacementTokenEntity(
            token = token,
            type = type,
            replacement = replacement,
            locations = locations
        )
    }

    override fun toJson(writer: JsonWriter, value: ReplacementTokenEntity?) {
        // Writing null is refused, and the message points callers that need to write null to
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" + " values."
            )
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("replacement")
        stringAdapter.toJson(writer, value.replacement)
        writer.name("locations")
        locationsAdapter.toJson(writer, value.locations)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 44) {
            append("GeneratedJsonAdapter(").append("ReplacementTokenEntity")
            append(')')
        }
    }
}
