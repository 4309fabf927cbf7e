/*
 * Maps JSON search hits to SearchResult and back with Moshi. fromJson keeps each recognised key's
 * value in a local and skips unknown keys. After the object ends it requires id, score, source,
 * highlight and sort. _index is the only key tracked in the mask, and whether it appeared decides
 * which constructor builds the result. The defaults constructor is found by reflection once and
 * kept in constructorRef, and toJson emits all seven keys in declaration order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResult>() {
    /**
     * Positions 0 to 6 are the indexes the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_index", "_type", "_id", "_score", "_source", "highlight", "sort"
    )

    /**
     * Serves both index and type, since both are nullable strings.
     */
    private val indexAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "index")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val scoreAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "score")

    private val sourceAdapter: JsonAdapter<Source> = moshi.adapter(Source::class.java, emptySet(),
        "source")

    private val highlightAdapter: JsonAdapter<Highlight> = moshi.adapter(Highlight::class.java,
        emptySet(), "highlight")

    /**
     * The element type is boxed Double, since a generic List cannot hold primitives.
     */
    private val sortAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "sort")

    /**
     * Cached after the first fallback; Volatile publishes it to other threads, and concurrent
     * first calls just look up the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResult>? = null

    override fun fromJson(reader: JsonReader): SearchResult {
        var index: String? = null
        var type: String? = null
        var id: String? = null
        var score: Double? = null
        var source: Source? = null
        var highlight: Highlight? = null
        var sort: List<Double>? = null
        // Only bit 0 (_index) is ever cleared; if it stays set, the defaults constructor
        // substitutes index's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index = this.indexAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // type has no default and no mask bit, so an absent _type leaves null on both
                    // paths rather than failing.
                    type = this.indexAdapter.fromJson(reader)
                }
                2 -> {
                    // For each required key a null from the adapter is rejected at once; an absent
                    // key is reported after endObject by missingProperty.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                }
                3 -> {
                    score = this.scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                        "_score", reader)
                }
                4 -> {
                    source = this.sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "_source", reader)
                }
                5 -> {
                    highlight = this.highlightAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("highlight", "highlight", reader)
                }
                6 -> {
                    sort = this.sortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                        "sort", reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means _index appeared, even as JSON null, so index is passed as read. If
        // _index was absent, mask0 stays -1 and index comes from its default of null. Required
        // arguments are checked in parameter order, so with id and sort both missing the error
        // names id.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SearchResult(
                index,
                type,
                id ?: throw Util.missingProperty("id", "_id", reader),
                score ?: throw Util.missingProperty("score", "_score", reader),
                source ?: throw Util.missingProperty("source", "_source", reader),
                highlight ?: throw Util.missingProperty("highlight", "highlight", reader),
                sort ?: throw Util.missingProperty("sort", "sort", reader)
            )} else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<SearchResult> = this.constructorRef
                ?: SearchResult::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    Source::class.java, Highlight::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The arguments end with the mask and a null marker; score was looked up as primitive
            // double, and the missingProperty check keeps a null from reaching it.
            localConstructor.newInstance(
                index,
                type,
                id ?: throw Util.missingProperty("id", "_id", reader),
                score ?: throw Util.missingProperty("score", "_score", reader),
                source ?: throw Util.missingProperty("source", "_source", reader),
                highlight ?: throw Util.missingProperty("highlight", "highlight", reader),
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Null values are refused; wrap the adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_index")
        this.indexAdapter.toJson(writer, value.index)
        writer.name("_type")
        // _type is written through the same nullable String adapter as _index.
        this.indexAdapter.toJson(writer, value.type)
        writer.name("_id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("_score")
        this.scoreAdapter.toJson(writer, value.score)
        writer.name("_source")
        this.sourceAdapter.toJson(writer, value.source)
        writer.name("highlight")
        this.highlightAdapter.toJson(writer, value.highlight)
        writer.name("sort")
        this.sortAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for SearchResult, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SearchResult").append(')')
    }
}
