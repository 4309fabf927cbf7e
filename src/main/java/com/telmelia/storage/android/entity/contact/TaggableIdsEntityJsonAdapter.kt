/*
 * Maps TaggableIdsEntity to and from a JSON object whose three keys each hold a list of strings,
 * all handled by one shared list adapter. fromJson requires every key: a key set to JSON null
 * fails as it is read, and a key left out fails after the object is closed. toJson always writes
 * groupIds, orgIds and userIds in that order.
 */
package com.telmelia.storage.android.entity.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class TaggableIdsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaggableIdsEntity>() {
    private val options: JsonReader.Options
    private val listOfStringAdapter: JsonAdapter<List<String>>

    init {
        // The indices follow this order: groupIds 0, orgIds 1, userIds 2.
        options = JsonReader.Options.of("groupIds", "orgIds", "userIds")
        listOfStringAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java
            ), emptySet(), "groupIds"
        )
    }

    override fun fromJson(reader: JsonReader): TaggableIdsEntity? {
        reader.beginObject()
        var groupIds: List<String>? = null
        var orgIds: List<String>? = null
        var userIds: List<String>? = null
        while (reader.hasNext()) {
            // -1 marks a name outside options. Both the name and its value are skipped, so unknown
            // keys do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    groupIds = listOfStringAdapter.fromJson(reader)
                    if (groupIds == null) {
                        throw Util.unexpectedNull("groupIds", "groupIds", reader)
                    }
                }
                1 -> {
                    orgIds = listOfStringAdapter.fromJson(reader)
                    if (orgIds == null) {
                        throw Util.unexpectedNull("orgIds", "orgIds", reader)
                    }
                }
                2 -> {
                    userIds = listOfStringAdapter.fromJson(reader)
                    if (userIds == null) {
                        throw Util.unexpectedNull("userIds", "userIds", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These run only after the loop and throw for absent keys. With
        // {"groupIds":[],"userIds":[]} the orgIds check fails, while empty arrays count as
        // present.
        if (groupIds == null) {
            throw Util.missingProperty("groupIds", "groupIds", reader)
        }
        if (orgIds == null) {
            throw Util.missingProperty("orgIds", "orgIds", reader)
        }
        if (userIds == null) {
            throw Util.missingProperty("userIds", "userIds", reader)
        }
        return TaggableIdsEntity(
            groupIds = groupIds, orgIds = orgIds, userIds = userIds
        )
    }

    override fun toJson(writer: JsonWriter, value: TaggableIdsEntity?) {
        // A null value throws instead of writing JSON null, and the message points callers to
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" + " values."
            )
        }
        writer.beginObject()
        writer.name("groupIds")
        listOfStringAdapter.toJson(writer, value.groupIds)
        writer.name("orgIds")
        listOfStringAdapter.toJson(writer, value.orgIds)
        writer.name("userIds")
        listOfStringAdapter.toJson(writer, value.userIds)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the bracket.
        return buildString(capacity = 39) {
            append("GeneratedJsonAdapter(").append("TaggableIdsEntity").append(')')
        }
    }

}
