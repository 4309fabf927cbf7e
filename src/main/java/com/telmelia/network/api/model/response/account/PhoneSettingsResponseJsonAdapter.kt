/*
 * Reads and writes PhoneSettingsResponse as a JSON object through Moshi, passing autoRecord to the
 * boxed Boolean adapter and callTranscription to the adapter Moshi resolves for
 * CallTranscriptionResponse. Neither constructor parameter has a default, so fromJson needs no
 * mask or reflection and calls the constructor directly.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [PhoneSettingsResponse].
 */
public class PhoneSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoRecord", "callTranscription")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoRecord")

  private val callTranscriptionAdapter: JsonAdapter<CallTranscriptionResponse?> =
      moshi.adapter(CallTranscriptionResponse::class.java, emptySet(), "callTranscription")

  override fun fromJson(reader: JsonReader): PhoneSettingsResponse {
    var autoRecord: Boolean? = null
    var callTranscription: CallTranscriptionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped. An absent or JSON-null key leaves its value null, which both
      // parameters accept.
      when (reader.selectName(options)) {
        0 -> autoRecord = booleanAdapter.fromJson(reader)
        1 -> callTranscription = callTranscriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneSettingsResponse(
        autoRecord = autoRecord,
        callTranscription = callTranscription
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are written in options order, with null values handed to their adapters
    // unchanged.
    writer.beginObject()
    writer.name("autoRecord")
    booleanAdapter.toJson(writer, value_.autoRecord)
    writer.name("callTranscription")
    callTranscriptionAdapter.toJson(writer, value_.callTranscription)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PhoneSettingsResponse").append(')') }
}
