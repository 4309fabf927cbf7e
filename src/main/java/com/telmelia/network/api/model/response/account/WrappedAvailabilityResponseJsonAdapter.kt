/*
 * Converts between a JSON object and WrappedAvailabilityResponse using Moshi. fromJson reads one
 * object, matches only the "availability" key and passes its value to an AvailabilityResponse
 * adapter taken from the supplied Moshi instance. toJson writes that single key back through the
 * same adapter. On read the key is both required and non-null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WrappedAvailabilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WrappedAvailabilityResponse>() {
  /**
   * Index 0 in this options list is the branch that selectName returns for "availability".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability")

  private val availabilityAdapter: JsonAdapter<AvailabilityResponse> =
      moshi.adapter(AvailabilityResponse::class.java, emptySet<Annotation>(), "availability")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("WrappedAvailabilityResponse").append(')') }

  override fun fromJson(reader: JsonReader): WrappedAvailabilityResponse {
    var availability: AvailabilityResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. This is a different error from the key being absent,
        // which is only detected after the loop.
        0 -> availability = availabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both skipped, so an unknown key with a nested object or
          // array is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "availability" key was seen, the local is still null and missingProperty is thrown.
    return WrappedAvailabilityResponse(
        availability = availability ?: throw Util.missingProperty("availability", "availability",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WrappedAvailabilityResponse?) {
    if (value_ == null) {
      // This adapter does not accept null; writing null needs a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    availabilityAdapter.toJson(writer, value_.availability)
    writer.endObject()
  }
}
