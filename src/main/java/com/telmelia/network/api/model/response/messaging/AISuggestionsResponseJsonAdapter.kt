/*
 * Reads and writes AISuggestionsResponse as a JSON object with a single suggestions key, and hands
 * the list itself to the Moshi adapter for List<String>. fromJson keeps the last value seen for
 * that key and skips every other name, so an absent key yields null suggestions.
 */
package com.telmelia.network.api.model.response.messaging

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AISuggestionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AISuggestionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

  private val suggestionsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "suggestions")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AISuggestionsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AISuggestionsResponse {
    var suggestions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> suggestions = suggestionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AISuggestionsResponse(
        suggestions = suggestions,
    )
  }

  override fun toJson(writer: JsonWriter, value: AISuggestionsResponse?) {
    // Null is rejected here, so callers that must write null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestions")
    suggestionsAdapter.toJson(writer, value.suggestions)
    writer.endObject()
  }
}
