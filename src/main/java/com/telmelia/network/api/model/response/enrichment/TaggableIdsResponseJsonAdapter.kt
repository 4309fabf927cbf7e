/*
 * Maps TaggableIdsResponse to and from a JSON object whose three keys each hold an array of
 * strings. A single list adapter serves all three fields because they share the type List<String>.
 * Parsing accepts keys in any order and ignores extra ones, but every listed key must appear with
 * a non-null array. An empty array is accepted and yields an empty list.
 */
package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaggableIdsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaggableIdsResponse>() {

    /**
     * Positions 0, 1 and 2 map to groupIds, orgIds and userIds in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("groupIds", "orgIds", "userIds")

    val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "groupIds")

    override fun fromJson(reader: JsonReader): TaggableIdsResponse {
        var groupIds: List<String>? = null
        var orgIds: List<String>? = null
        var userIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the later array replaces the earlier one, because each
                    // branch simply reassigns its local.
                    groupIds = this.listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groupIds", "groupIds", reader)
                }
                1 -> {
                    orgIds = this.listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orgIds", "orgIds", reader)
                }
                2 -> {
                    userIds = this.listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userIds", "userIds", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order groupIds, orgIds, userIds; for {"userIds":[]} the
        // exception names groupIds.
        return TaggableIdsResponse(
            groupIds = groupIds ?: throw Util.missingProperty(
                "groupIds",
                "groupIds",
                reader
            ),
            orgIds = orgIds ?: throw Util.missingProperty("orgIds", "orgIds", reader),
            userIds = userIds ?: throw Util.missingProperty("userIds", "userIds", reader)
        )
    }

    /**
     * Null input is rejected here; callers that need null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TaggableIdsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupIds")
        this.listOfStringAdapter.toJson(writer, value_.groupIds)
        writer.name("orgIds")
        this.listOfStringAdapter.toJson(writer, value_.orgIds)
        writer.name("userIds")
        this.listOfStringAdapter.toJson(writer, value_.userIds)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 = the 21-character prefix + the 19-character class name + 1.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("TaggableIdsResponse")
            append(')')
        }
    }
}
