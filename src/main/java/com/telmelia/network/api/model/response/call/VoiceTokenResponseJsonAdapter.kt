/*
 * Converts VoiceTokenResponse to and from JSON with Moshi. token and expiry must be present and
 * non-null, and they share one String adapter. version and name are nullable, so a JSON null and
 * an absent name both leave them null. Because no property relies on a default, fromJson needs no
 * mask and always calls the constructor directly.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VoiceTokenResponse>() {
  /**
   * Branch numbers in fromJson are indexes into this list, so its order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expiry", "version",
      "name")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Uses the boxed Double so a JSON null maps to null rather than failing as a primitive.
   */
  private val versionAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "version")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VoiceTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): VoiceTokenResponse {
    var token: String? = null
    var expiry: String? = null
    var version: Double? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          // A JSON null throws at once, while an absent expiry is only reported after endObject.
          expiry = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry", "expiry",
              reader)
        }
        // No null check and no mask bit here: whatever the adapter returns, null included, is
        // stored as is.
        2 -> version = versionAdapter.fromJson(reader)
        3 -> name = nameAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return VoiceTokenResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expiry = expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
        version = version,
        name = name
    )
  }

  /**
   * Writes all four names in fixed order, including version and name when they are null, subject
   * to the writer's handling of null values.
   */
  override fun toJson(writer: JsonWriter, value: VoiceTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value.token)
    writer.name("expiry")
    tokenAdapter.toJson(writer, value.expiry)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
