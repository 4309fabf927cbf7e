/*
 * Handles JSON for ReactionResponse with Moshi using two shared string adapters. The non-null one
 * serves the four required fields and the nullable one serves commentId and body. fromJson
 * collects the values in any key order, skips unknown keys, then checks that the required ones are
 * present. toJson writes all six keys in declaration order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReactionResponse>() {
  /**
   * Index order must match the cases 0 to 5 in fromJson. Reordering one without the other would
   * assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
      "commentId", "body", "createdAt", "updatedAt")

  /**
   * One instance is shared by id, userId, createdAt and updatedAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by commentId and body. For these, both a missing key and a JSON null leave the field
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "commentId")

  override fun toString(): String = "GeneratedJsonAdapter(ReactionResponse)"

  public override fun fromJson(reader: JsonReader): ReactionResponse {
    var id: String? = null
    var userId: String? = null
    var commentId: String? = null
    var body: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required fields, a JSON null fails here with unexpectedNull, while a missing key
        // fails later with missingProperty. So {"id":null} and {} give different errors.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> commentId = nullableStringAdapter.fromJson(reader)
        3 -> body = nullableStringAdapter.fromJson(reader)
        4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        5 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The checks run in parameter order, so with several keys missing, the error reports id first.
    return ReactionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        commentId = commentId,
        body = body,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
    )
  }

  /**
   * commentId and body are written even when null. A null reaction throws unless the adapter is
   * wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ReactionResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)

    writer.name("commentId")
    nullableStringAdapter.toJson(writer, value_.commentId)

    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)

    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)

    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)

    writer.endObject()
  }
}
