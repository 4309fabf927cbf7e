/*
 * Reads and writes BlocklistResponse with Moshi, passing each element to the adapter Moshi
 * supplies for BlockedNumberResponse. A single mask bit records whether the blocklist key
 * appeared. If it did, the primary constructor takes the value as read. Otherwise a cached
 * synthetic constructor supplies the declared empty-list default.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlocklistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlocklistResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("blocklist")
    private val listAdapter: JsonAdapter<List<BlockedNumberResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            BlockedNumberResponse::class.java,
        ),
        emptySet(),
        "blocklist",
    )

    @Volatile
    private var cachedConstructor: Constructor<BlocklistResponse>? = null

    override fun fromJson(reader: JsonReader): BlocklistResponse {
        var blocklist: List<BlockedNumberResponse>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    blocklist = listAdapter.fromJson(reader)
                    // -2 is -1 with bit 0 cleared. This also happens for an explicit null, so
                    // "blocklist": null yields a null list, not an empty one.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // The blocklist was read: use the primary constructor; otherwise the synthetic one fills in the default.
        return if (mask0 == -2) {
            BlocklistResponse(blocklist)
        } else {
            val localConstructor = cachedConstructor ?: BlocklistResponse::class.java
                .getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { cachedConstructor = it }
            // Here mask0 is still -1, so bit 0 tells the constructor to use its default.
            localConstructor.newInstance(blocklist, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlocklistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocklist")
        listAdapter.toJson(writer, value.blocklist)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is the exact length of the result.
        return buildString(39) { append("GeneratedJsonAdapter(").append("BlocklistResponse").append(')') }
    }
}
