/*
 * Converts PostActivityResponse to and from JSON for Moshi. Each of the two keys is read with its
 * own child adapter, and unknown keys are skipped. Both fields must be present and non-null.
 * Because neither has a default, the constructor is always called directly.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostActivityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostActivityResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity",
      "conversation")

  private val activityAdapter: JsonAdapter<ActivityResponse> =
      moshi.adapter<ActivityResponse>(ActivityResponse::class.java, emptySet(), "activity")

  private val conversationAdapter: JsonAdapter<ConversationResponse> =
      moshi.adapter<ConversationResponse>(ConversationResponse::class.java, emptySet(),
      "conversation")

  override fun toString(): String = "GeneratedJsonAdapter(PostActivityResponse)"

  public override fun fromJson(reader: JsonReader): PostActivityResponse {
    var activity: ActivityResponse? = null
    var conversation: ConversationResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
      // throws right away, naming both the Kotlin property and the JSON key.
      when (reader.selectName(options)) {
        0 -> activity = activityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activity",
            "activity", reader)
        1 -> conversation = conversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversation",
            "conversation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    // Absence is only checked after the whole object is read, so keys may come in any order.
    reader.endObject()
    return PostActivityResponse(
        activity = activity ?: throw Util.missingProperty("activity", "activity", reader),
        conversation = conversation ?: throw Util.missingProperty("conversation", "conversation",
            reader)
    )
  }

  /**
   * Output always holds exactly activity and then conversation. A null value throws, which callers
   * avoid by wrapping the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: PostActivityResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("activity")
    activityAdapter.toJson(writer, value_.activity)

    writer.name("conversation")
    conversationAdapter.toJson(writer, value_.conversation)

    writer.endObject()
  }
}
