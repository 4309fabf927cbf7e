/*
 * Converts PageInfoResponse to and from a JSON object with four keys. fromJson gathers each field
 * into a nullable local as names arrive in any order. After endObject it checks that both booleans
 * were seen before it builds the object. The id strings stay null when they are absent or null.
 * toJson always writes all four names, including null ids.
 */
package com.telmelia.network.api.model.response.paging

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PageInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageInfoResponse>() {
  /**
   * The order here fixes the indices matched in fromJson: 0 hasNextPage, 1 hasPreviousPage, 2
   * startId, 3 endId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "hasPreviousPage", "startId",
      "endId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasNextPage")

  /**
   * Both id fields share this adapter, and a null it returns is accepted for either of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "startId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PageInfoResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PageInfoResponse {
    // Nullable locals let the code tell a key that never appeared apart from a decoded value.
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startId: String? = null
    var endId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasNextPage = booleanAdapter.fromJson(reader)
          // A decoded null for a required boolean is rejected here, separately from the
          // missing-key check after the loop.
          if (hasNextPage == null) {
            throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          }
        }
        1 -> {
          hasPreviousPage = booleanAdapter.fromJson(reader)
          if (hasPreviousPage == null) {
            throw Util.unexpectedNull("hasPreviousPage", "hasPreviousPage", reader)
          }
        }
        2 -> startId = stringAdapter.fromJson(reader)
        3 -> endId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only if the key never appeared, so {"hasPreviousPage":true} fails here with
    // a missing-property error.
    if (hasNextPage == null) {
      throw Util.missingProperty("hasNextPage", "hasNextPage", reader)
    }
    if (hasPreviousPage == null) {
      throw Util.missingProperty("hasPreviousPage", "hasPreviousPage", reader)
    }
    return PageInfoResponse(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startId = startId,
        endId = endId,
    )
  }

  override fun toJson(writer: JsonWriter, value: PageInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value.hasNextPage)
    writer.name("hasPreviousPage")
    booleanAdapter.toJson(writer, value.hasPreviousPage)
    writer.name("startId")
    stringAdapter.toJson(writer, value.startId)
    writer.name("endId")
    stringAdapter.toJson(writer, value.endId)
    writer.endObject()
  }
}
