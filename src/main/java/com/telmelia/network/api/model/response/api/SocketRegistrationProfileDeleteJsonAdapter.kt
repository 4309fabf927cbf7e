/*
 * Converts between a JSON object and SocketRegistrationProfileDelete using Moshi. fromJson scans
 * the object for "type", skips every other key, and builds the result only after the object is
 * closed. Both an absent "type" and a null "type" throw. toJson writes the one field back and
 * rejects a null value.
 */
package com.telmelia.network.api.model.response.api

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketRegistrationProfileDeleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocketRegistrationProfileDelete>() {
  /**
   * Index 0 is "type"; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "type")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SocketRegistrationProfileDelete").append(')') }

  override fun fromJson(reader: JsonReader): SocketRegistrationProfileDelete {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"type":null} fails here with unexpectedNull.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name before the value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} reaches this point with type still null, so missingProperty is thrown.
    return SocketRegistrationProfileDelete(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocketRegistrationProfileDelete?) {
    if (value_ == null) {
      // Only a non-null instance can be written; use nullSafe() to emit JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
