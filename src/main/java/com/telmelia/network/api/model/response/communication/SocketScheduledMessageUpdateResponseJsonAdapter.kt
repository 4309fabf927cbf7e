/*
 * Reads and writes SocketScheduledMessageUpdateResponse as a JSON object with Moshi, and both type
 * and message are required. fromJson stores values by selectName index, skips unknown keys and
 * builds the object after endObject. toJson writes type, then message. The nested message is
 * parsed by the ScheduledMessageResponse adapter that the given Moshi instance provides.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SocketScheduledMessageUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocketScheduledMessageUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val messageResponseAdapter: JsonAdapter<ScheduledMessageResponse> =
      moshi.adapter(ScheduledMessageResponse::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): SocketScheduledMessageUpdateResponse {
    var type: String? = null
    var message: ScheduledMessageResponse? = null
    reader.beginObject()
    // A repeated key overwrites the previous value, and a JSON null for either field throws at
    // once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> message = messageResponseAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object are reported here as missingProperty.
    return SocketScheduledMessageUpdateResponse(
        type = type ?: throw missingProperty("type", "type", reader),
        message = message ?: throw missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocketScheduledMessageUpdateResponse?) {
    // Null values need a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("message")
    messageResponseAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * 58 is the exact result length: 21 prefix characters, 36 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("SocketScheduledMessageUpdateResponse").append(')')
  }
}
