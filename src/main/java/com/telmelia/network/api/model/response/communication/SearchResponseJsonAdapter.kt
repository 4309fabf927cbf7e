/*
 * Converts JSON search responses to SearchResponse objects and back with Moshi, using field
 * adapters obtained once from the Moshi instance at construction. fromJson records in a bit mask
 * which defaultable keys appeared. It then calls the primary constructor, or a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes the four keys in a
 * fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResponse>() {
    /**
     * Key order fixes the indexes that selectName returns, which the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "took", "timed_out", "_shards", "hits"
    )

    private val tookAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "took")

    private val timedOutAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "timedOut")

    private val shardsAdapter: JsonAdapter<Shard?> = moshi.adapter(Shard::class.java, emptySet(),
        "shards")

    private val hitsAdapter: JsonAdapter<Hits> = moshi.adapter(Hits::class.java, emptySet(), "hits")

    /**
     * Filled on the first fallback; Volatile makes the stored constructor visible to other
     * threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResponse>? = null

    override fun fromJson(reader: JsonReader): SearchResponse {
        var took: Int? = null
        var timedOut: Boolean? = null
        var neutralShard: Shard? = null
        var hits: Hits? = null
        // Starts with every bit set; bit 1 (timed_out) and bit 2 (_shards) are cleared when those
        // keys appear, and a bit left set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter is rejected here, while an absent took fails only
                    // after endObject with missingProperty.
                    took = this.tookAdapter.fromJson(reader) ?: throw Util.unexpectedNull("took",
                        "took", reader)
                }
                1 -> {
                    timedOut = this.timedOutAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    neutralShard = this.shardsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    hits = this.hitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits",
                        "hits", reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, so both defaultable keys were read. Example:
        // seeing only timed_out leaves 0xFFFFFFFD, which differs, so _shards takes its default
        // through the other constructor.
        return if (mask0 == 0xFFFFFFF9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SearchResponse(
                took ?: throw Util.missingProperty("took", "took", reader),
                timedOut,
                neutralShard,
                hits ?: throw Util.missingProperty("hits", "hits", reader)
            )} else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<SearchResponse> = this.constructorRef
                ?: SearchResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, Shard::class.java, Hits::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing arguments are the mask and a null marker, matching the parameter types
            // looked up above.
            localConstructor.newInstance(
                took ?: throw Util.missingProperty("took", "took", reader),
                timedOut,
                neutralShard,
                hits ?: throw Util.missingProperty("hits", "hits", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Null values are refused; callers wrap the adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("took")
        this.tookAdapter.toJson(writer, value.took)
        writer.name("timed_out")
        this.timedOutAdapter.toJson(writer, value.timedOut)
        writer.name("_shards")
        this.shardsAdapter.toJson(writer, value.shards)
        writer.name("hits")
        this.hitsAdapter.toJson(writer, value.hits)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for SearchResponse, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }
}
