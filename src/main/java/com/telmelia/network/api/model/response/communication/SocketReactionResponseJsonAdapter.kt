/*
 * Reads and writes SocketReactionResponse as a JSON object with Moshi. fromJson fills all nine
 * fields into local nullable variables by selectName index and checks the four required ones only
 * after endObject. toJson writes every field in declaration order. Two string adapters split the
 * work: one rejects JSON null for the required fields, and the other passes null through for the
 * optional ones.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SocketReactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocketReactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "activityId", "commentId", "contactId", "noteId",
      "body", "createdAt", "updatedAt")

  /**
   * Used for id, userId, createdAt and updatedAt. A JSON null for any of them throws
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Serves activityId, commentId, contactId, noteId and body.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "activityId")

  override fun fromJson(reader: JsonReader): SocketReactionResponse {
    var id: String? = null
    var userId: String? = null
    var activityId: String? = null
    var commentId: String? = null
    var contactId: String? = null
    var noteId: String? = null
    var body: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
        // Optional fields accept JSON null, and an absent key also leaves them null, so the two
        // cases cannot be told apart after parsing.
        2 -> activityId = nullableStringAdapter.fromJson(reader)
        3 -> commentId = nullableStringAdapter.fromJson(reader)
        4 -> contactId = nullableStringAdapter.fromJson(reader)
        5 -> noteId = nullableStringAdapter.fromJson(reader)
        6 -> body = nullableStringAdapter.fromJson(reader)
        7 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader)
        8 -> updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt", "updatedAt", reader)
        -1 -> {
          // Unknown keys are skipped with their values rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field missing from the object throws missingProperty here.
    return SocketReactionResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        activityId = activityId,
        commentId = commentId,
        contactId = contactId,
        noteId = noteId,
        body = body,
        createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocketReactionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("activityId")
    // For a null optional value, whether the name is written with null or dropped depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.activityId)
    writer.name("commentId")
    nullableStringAdapter.toJson(writer, value.commentId)
    writer.name("contactId")
    nullableStringAdapter.toJson(writer, value.contactId)
    writer.name("noteId")
    nullableStringAdapter.toJson(writer, value.noteId)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 prefix characters, 22 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("SocketReactionResponse").append(')')
  }
}
