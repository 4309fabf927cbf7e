/*
 * Converts between a JSON object and RegistrationProfileResponse using Moshi. One nullable String
 * adapter handles all five fields. On read, a missing key and an explicit null have the same
 * result: the field stays null, and no key is required. On write, all five names are emitted in a
 * fixed order.
 */
package com.telmelia.network.api.model.response.api

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationProfileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationProfileResponse>() {
  /**
   * The position of each name here must match the numbered branches in fromJson. For example,
   * "type" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstSubmittedAt", "status",
      "type", "assignedPnId")

  /**
   * This adapter allows null, so a JSON null for any field is returned as null and does not throw.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "id")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegistrationProfileResponse").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationProfileResponse {
    var id: String? = null
    var firstSubmittedAt: String? = null
    var status: String? = null
    var type: String? = null
    var assignedPhoneNumberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one. For example,
        // {"id":"a","id":"b"} yields id "b".
        0 -> id = stringAdapter.fromJson(reader)
        1 -> firstSubmittedAt = stringAdapter.fromJson(reader)
        2 -> status = stringAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader)
        4 -> assignedPhoneNumberId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed together with their whole values, so extra server
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field keeps whatever the loop assigned or stays null. An empty object {} gives a
    // profile with all fields null.
    return RegistrationProfileResponse(
        id = id,
        firstSubmittedAt = firstSubmittedAt,
        status = status,
        type = type,
        assignedPhoneNumberId = assignedPhoneNumberId
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The name and value calls must stay paired and in order. A JsonWriter that receives two names
    // in a row throws.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstSubmittedAt")
    stringAdapter.toJson(writer, value_.firstSubmittedAt)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // The wire name is "assignedPnId", not the property name. This matches the options list so
    // that a round trip keeps the value.
    writer.name("assignedPnId")
    stringAdapter.toJson(writer, value_.assignedPhoneNumberId)
    writer.endObject()
  }
}
