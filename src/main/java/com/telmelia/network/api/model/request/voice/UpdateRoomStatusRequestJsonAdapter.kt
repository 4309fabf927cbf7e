/*
 * Converts UpdateRoomStatusRequest to and from a JSON object holding only "status". It fails on a
 * null or absent value and ignores any other keys.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateRoomStatusRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateRoomStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun fromJson(reader: JsonReader): UpdateRoomStatusRequest {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each repeated "status" key replaces the previous value, and a JSON null throws at once
      // rather than at the end of the object.
      when (reader.selectName(options)) {
        0 -> {
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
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
    // status can still be null here only when the key never appeared, because a null value has
    // already thrown.
    return UpdateRoomStatusRequest(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value throws, so callers needing nullable output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: UpdateRoomStatusRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the exact length of the returned label: 21 characters of prefix, 23
   * of type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateRoomStatusRequest").append(')') }
}
