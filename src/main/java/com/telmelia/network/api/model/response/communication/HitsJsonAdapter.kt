/*
 * Reads and writes Hits objects as JSON for Moshi. Each known key is handed to a child adapter,
 * and a bit mask records which parameters that have defaults were actually present. When both are
 * present, fromJson calls the normal constructor. Otherwise it calls Kotlin's defaults-aware
 * constructor, found once by reflection and then cached, with that mask. toJson writes every key
 * back in a fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hits>() {
  /**
   * The order of these names is the index that selectName returns and that fromJson switches on:
   * total 0, max_score 1, hits 2, unknown -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "max_score",
      "hits")

  private val totalAdapter: JsonAdapter<Total> = moshi.adapter<Total>(Total::class.java, emptySet(),
      "total")

  private val maxScoreAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "maxScore")

  private val searchResultsAdapter: JsonAdapter<List<SearchResult>> =
      moshi.adapter<List<SearchResult>>(Types.newParameterizedType(List::class.java,
      SearchResult::class.java), emptySet(), "searchResults")

  /**
   * Looked up lazily on the first payload that lacks a defaulted key. Two threads may both look it
   * up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Hits>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Hits)"

  public override fun fromJson(reader: JsonReader): Hits {
    var total: Total? = null
    var maxScore: String? = null
    var searchResults: List<SearchResult>? = null

    // All bits start set, so every defaulted parameter counts as missing. Bit 1 is for maxScore
    // and bit 2 is for searchResults. Bit 0 (total) is never cleared, because total has no
    // default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        1 -> {
          maxScore = maxScoreAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so a null max_score is passed on as
          // given rather than replaced by the default.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          searchResults = searchResultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchResults", "hits", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // This is -1 with bits 1 and 2 cleared, meaning both defaulted keys were seen. On this path
    // searchResults is non-null, because the hits branch throws on null. A missing total throws
    // missingProperty, while a JSON null total threw unexpectedNull earlier.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Hits(
          total = total ?: throw Util.missingProperty("total", "total", reader),
          maxScore = maxScore,
          searchResults = searchResults as List<SearchResult>
      )
    }
    // For example, with only total and hits present, mask0 is 0xfffffffb. Bit 1 stays set, so this
    // constructor falls back to the default null for maxScore.
    val localConstructor: Constructor<Hits> = this.constructorRef ?:
        Hits::class.java.getDeclaredConstructor(Total::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        total ?: throw Util.missingProperty("total", "total", reader),
        maxScore,
        searchResults,
        mask0,
        null
    )
  }

  /**
   * All three keys are written even when maxScore is null. A null Hits is rejected unless the
   * adapter is wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Hits?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)

    writer.name("max_score")
    maxScoreAdapter.toJson(writer, value_.maxScore)

    writer.name("hits")
    searchResultsAdapter.toJson(writer, value_.searchResults)

    writer.endObject()
  }
}
