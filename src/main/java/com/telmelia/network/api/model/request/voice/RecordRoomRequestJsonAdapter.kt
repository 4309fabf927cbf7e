/*
 * Converts a RecordRoomRequest to and from a JSON object whose only known key is "action", and
 * hands the string value to Moshi's String adapter. Reading requires the key to be present and
 * non-null, and writing always emits it.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecordRoomRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordRoomRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  public override fun fromJson(reader: JsonReader): RecordRoomRequest {
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "action" and -1 for any other key. If "action" appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves action null, so the missing-property error is raised only after the
    // whole object has been consumed.
    return RecordRoomRequest(
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecordRoomRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RecordRoomRequest").append(')') }
}
