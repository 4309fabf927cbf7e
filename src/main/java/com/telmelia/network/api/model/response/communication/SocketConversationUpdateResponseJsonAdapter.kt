/*
 * Reads and writes SocketConversationUpdateResponse as a JSON object with Moshi. fromJson matches
 * each key against a fixed option list, keeps the values in local nullable variables and builds
 * the object after the closing brace. toJson writes type, conversation and initiatedBy in that
 * fixed order. Nested ConversationResponse parsing goes to whatever adapter the given Moshi
 * instance supplies.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SocketConversationUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocketConversationUpdateResponse>() {
  /**
   * Positions here are the indices selectName returns in fromJson: type is 0, conversation 1 and
   * initiatedBy 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "conversation", "initiatedBy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val conversationResponseAdapter: JsonAdapter<ConversationResponse> =
      moshi.adapter(ConversationResponse::class.java, emptySet(), "conversation")

  override fun fromJson(reader: JsonReader): SocketConversationUpdateResponse {
    var type: String? = null
    var conversation: ConversationResponse? = null
    var initiatedBy: String? = null
    reader.beginObject()
    // Keys may arrive in any order and unknown ones are skipped with their values. A repeated key
    // overwrites the earlier value, and a JSON null for any field throws at once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> conversation = conversationResponseAdapter.fromJson(reader) ?: throw unexpectedNull("conversation",
            "conversation", reader)
        2 -> initiatedBy = stringAdapter.fromJson(reader) ?: throw unexpectedNull("initiatedBy", "initiatedBy", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared in the object is caught only here, with missingProperty.
    return SocketConversationUpdateResponse(
        type = type ?: throw missingProperty("type", "type", reader),
        conversation = conversation ?: throw missingProperty("conversation", "conversation", reader),
        initiatedBy = initiatedBy ?: throw missingProperty("initiatedBy", "initiatedBy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocketConversationUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("conversation")
    conversationResponseAdapter.toJson(writer, value.conversation)
    writer.name("initiatedBy")
    stringAdapter.toJson(writer, value.initiatedBy)
    writer.endObject()
  }

  /**
   * 54 is the exact output length: 21 for the prefix, 32 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("SocketConversationUpdateResponse").append(')')
  }
}
