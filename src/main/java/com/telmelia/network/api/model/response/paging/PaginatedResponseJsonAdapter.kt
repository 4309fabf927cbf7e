/*
 * Converts PaginatedResponse<T> to and from JSON, taking the element type T from the single Type
 * passed in at construction. The list adapter is built from that Type, and page info goes through
 * the adapter Moshi supplies for PageInfoResponse. fromJson requires result to be present and
 * non-null, while pageInfo may be missing or null. Unknown keys are skipped.
 */
package com.telmelia.network.api.model.response.paging

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

public class PaginatedResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<PaginatedResponse<T>>() {
  /**
   * This runs before the property initializers below, so types[0] is never read from an empty
   * array.
   */
  init {
    // Exactly one type argument is needed for T.
    require(types.size == 1) {
      buildString {
        append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ")
        append(types.size)
      }
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("result", "pageInfo")

  /**
   * For types = [String::class.java], this asks Moshi for an adapter of List<String>.
   */
  private val resultAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "result")

  private val pageInfoAdapter: JsonAdapter<PageInfoResponse?> =
      moshi.adapter(PageInfoResponse::class.java, emptySet(), "pageInfo")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaginatedResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PaginatedResponse<T> {
    var result: List<T>? = null
    var pageInfo: PageInfoResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
          if (result == null) {
            throw Util.unexpectedNull("result", "result", reader)
          }
        }
        1 -> pageInfo = pageInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This covers a JSON object with no result key, such as {"pageInfo":null}.
    if (result == null) {
      throw Util.missingProperty("result", "result", reader)
    }
    return PaginatedResponse(
        result = result,
        pageInfo = pageInfo,
    )
  }

  override fun toJson(writer: JsonWriter, value: PaginatedResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("pageInfo")
    // pageInfo is written even when null, so the output always has both keys.
    pageInfoAdapter.toJson(writer, value.pageInfo)
    writer.endObject()
  }
}
