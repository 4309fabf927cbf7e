/*
 * Maps TransferCallRequest to a JSON object with nested "to" and "from" objects, and hands each
 * one to the adapter Moshi supplies for its type. Both keys are required: a JSON null fails as
 * soon as it is read, and an absent key fails after the object ends.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferCallRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferCallRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("to", "from")

  /**
   * Looked up once per adapter instance, so every fromJson and toJson call reuses it instead of
   * asking Moshi again.
   */
  private val toAdapter: JsonAdapter<ToParticipantRequest> =
      moshi.adapter(ToParticipantRequest::class.java, emptySet(), "to")

  private val fromAdapter: JsonAdapter<FromParticipantRequest> =
      moshi.adapter(FromParticipantRequest::class.java, emptySet(), "from")

  public override fun fromJson(reader: JsonReader): TransferCallRequest {
    var to: ToParticipantRequest? = null
    var from: FromParticipantRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. Unknown keys are skipped whole, including any nested value,
      // and a repeated key overwrites the earlier result.
      when (reader.selectName(options)) {
        0 -> {
            to = toAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        }
        1 -> {
            from = fromAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferCallRequest(
        to = to ?: throw Util.missingProperty("to", "to", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TransferCallRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to")
    toAdapter.toJson(writer, value.to)
    // Output order is always "to" then "from", whatever order the input used.
    writer.name("from")
    fromAdapter.toJson(writer, value.from)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransferCallRequest").append(')') }
}
