/*
 * Converts between a JSON object and SocketRegistrationProfileUpdate using Moshi. fromJson reads
 * keys in any order, passes "registration" to a nested RegistrationProfileResponse adapter from
 * Moshi, and builds the result after endObject. Both fields must be present and non-null, although
 * fields inside the nested profile may be null. toJson writes "type" and then "registration".
 */
package com.telmelia.network.api.model.response.api

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketRegistrationProfileUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocketRegistrationProfileUpdate>() {
  /**
   * Index 0 is "type" and index 1 is "registration", matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "registration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "type")

  /**
   * The nested object is decoded by the profile's own adapter, so its null-tolerant rules apply
   * inside it.
   */
  private val registrationAdapter: JsonAdapter<RegistrationProfileResponse> =
      moshi.adapter(RegistrationProfileResponse::class.java, emptySet<Annotation>(), "registration")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SocketRegistrationProfileUpdate").append(')') }

  override fun fromJson(reader: JsonReader): SocketRegistrationProfileUpdate {
    var type: String? = null
    var registration: RegistrationProfileResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // {"type":"x","registration":null} throws here, because an explicit null is rejected.
        1 -> registration = registrationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registration", "registration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"type":"x"} passes the loop but throws missingProperty for "registration" in this step.
    return SocketRegistrationProfileUpdate(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        registration = registration ?: throw Util.missingProperty("registration", "registration",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocketRegistrationProfileUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("registration")
    // The nested adapter writes the profile as an inner object under this name.
    registrationAdapter.toJson(writer, value_.registration)
    writer.endObject()
  }
}
