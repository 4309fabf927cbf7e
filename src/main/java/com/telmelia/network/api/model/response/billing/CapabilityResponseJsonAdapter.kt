/*
 * Decodes and encodes CapabilityResponse with Moshi's streaming API. The constructor fixes six
 * JSON names, whose order gives the indices 0 to 5 in fromJson. It also fetches three nullable
 * delegates, each shared by the fields of its type. Since every property is nullable, fromJson has
 * no required-field checks: absent keys and JSON nulls both end as null, and unknown keys are
 * skipped. toJson writes the six names in the same fixed order.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.billing.CapabilityResponse].
 *
 * @see com.telmelia.network.api.model.response.billing.CapabilityResponse
 **/
public class CapabilityResponseJsonAdapter : JsonAdapter<CapabilityResponse> {
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  public constructor(moshi: Moshi): super() {
    val options: JsonReader.Options = JsonReader.Options.of("description",
        "type", "enabled", "included",
        "includedDuration", "includedType")
    this.options = options
    val generated: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    this.nullableStringAdapter = generated
    // javaObjectType requests java.lang.Boolean rather than primitive boolean, so the delegate
    // returns null for a JSON null instead of failing.
    val generated_1: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "enabled")
    this.nullableBooleanAdapter = generated_1
    // Boxed Integer for the same reason; this one delegate serves both included and
    // includedDuration.
    val generated_2: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "included")
    this.nullableIntAdapter = generated_2
  }


  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CapabilityResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CapabilityResponse {
    reader.beginObject()
    var description: String? = null
    var type: String? = null
    var enabled: Boolean? = null
    var included: Int? = null
    var includedDuration: Int? = null
    var includedType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Each branch overwrites its local, so a repeated key keeps its last value.
        0 -> description = this.nullableStringAdapter.fromJson(reader)
        1 -> type = this.nullableStringAdapter.fromJson(reader)
        2 -> enabled = this.nullableBooleanAdapter.fromJson(reader)
        // The Int delegate rejects numbers that are not whole or fall outside Int range, for
        // example 2.5 or 3000000000.
        3 -> included = this.nullableIntAdapter.fromJson(reader)
        4 -> includedDuration = this.nullableIntAdapter.fromJson(reader)
        5 -> includedType = this.nullableStringAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    var result: CapabilityResponse? = null
    // No validation is needed before construction; for example {} yields a CapabilityResponse with
    // all six fields null.
    result = CapabilityResponse(description = description,type = type,enabled =
        enabled,included = included,includedDuration = includedDuration,includedType =
        includedType) 
    return result
  }

  public override fun toJson(writer: JsonWriter, value: CapabilityResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields go through the nullable delegates as JSON null; whether that name stays in the
    // output depends on the writer's serializeNulls setting.
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value.description)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value.type)
    writer.name("enabled")
    this.nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("included")
    this.nullableIntAdapter.toJson(writer, value.included)
    writer.name("includedDuration")
    this.nullableIntAdapter.toJson(writer, value.includedDuration)
    writer.name("includedType")
    this.nullableStringAdapter.toJson(writer, value.includedType)
    writer.endObject()
  }
}
