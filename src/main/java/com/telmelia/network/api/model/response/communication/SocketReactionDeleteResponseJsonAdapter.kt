/*
 * Reads and writes SocketReactionDeleteResponse as a JSON object with Moshi, and both type and
 * reaction are required. fromJson collects values by selectName index into local nullable
 * variables and builds the object after endObject. toJson writes type, then reaction. The nested
 * reaction is handled by the SocketReactionResponse adapter obtained from the given Moshi
 * instance.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SocketReactionDeleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocketReactionDeleteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "reaction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val reactionResponseAdapter: JsonAdapter<SocketReactionResponse> =
      moshi.adapter(SocketReactionResponse::class.java, emptySet(), "reaction")

  override fun fromJson(reader: JsonReader): SocketReactionDeleteResponse {
    var type: String? = null
    var reaction: SocketReactionResponse? = null
    reader.beginObject()
    // Unknown keys hit the -1 branch and are dropped with their values. A later duplicate key
    // replaces an earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> reaction = reactionResponseAdapter.fromJson(reader) ?: throw unexpectedNull("reaction", "reaction", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw missingProperty here, while an explicit JSON null has already thrown
    // unexpectedNull in the loop.
    return SocketReactionDeleteResponse(
        type = type ?: throw missingProperty("type", "type", reader),
        reaction = reaction ?: throw missingProperty("reaction", "reaction", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocketReactionDeleteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("reaction")
    reactionResponseAdapter.toJson(writer, value.reaction)
    writer.endObject()
  }

  /**
   * 50 is 21 prefix characters, plus 28 for the class name, plus one for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("SocketReactionDeleteResponse").append(')')
  }
}
