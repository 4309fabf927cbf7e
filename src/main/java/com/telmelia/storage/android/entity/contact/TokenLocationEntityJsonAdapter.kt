/*
 * Converts TokenLocationEntity to and from JSON objects with the keys startIndex and endIndex,
 * both handled by one shared Int adapter. Reading matches each name against a prebuilt options
 * table, rejects JSON null for either key, skips unknown keys and fails if a key never appears;
 * writing emits both keys for every non-null value.
 */
package com.telmelia.storage.android.entity.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenLocationEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenLocationEntity>() {
  /**
   * The position of each name here is what selectName returns: 0 for startIndex, 1 for endIndex,
   * and -1 for any other name.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("startIndex", "endIndex")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "startIndex")

  override fun fromJson(reader: JsonReader): TokenLocationEntity {
    reader.beginObject()
    var startIndex: Int? = null
    var endIndex: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startIndex = intAdapter.fromJson(reader)
          if (startIndex == null) {
            throw Util.unexpectedNull("startIndex",
                "startIndex", reader)
          }
        }
        1 -> {
          endIndex = intAdapter.fromJson(reader)
          if (endIndex == null) {
            throw Util.unexpectedNull("endIndex",
                "endIndex", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, so {"startIndex":1,"startIndex":4,"endIndex":9}
    // yields startIndex 4 and endIndex 9.
    return TokenLocationEntity(
      startIndex = startIndex ?: throw Util.missingProperty("startIndex", "startIndex", reader),
      endIndex = endIndex ?: throw Util.missingProperty("endIndex", "endIndex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenLocationEntity?) {
    // A null value throws instead of writing JSON null; callers that need null must wrap the
    // adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startIndex")
    intAdapter.toJson(writer, value_.startIndex)
    writer.name("endIndex")
    intAdapter.toJson(writer, value_.endIndex)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("TokenLocationEntity").append(')')
  }
}
