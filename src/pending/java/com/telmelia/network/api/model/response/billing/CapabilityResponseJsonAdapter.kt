package com.telmelia.network.api.model.response.billing

import com.google.android.gms.internal.measurement.u_2
import sw.d0_2
import sw.r_2
import sw.y_2

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.billing.CapabilityResponse].
 *
 * @see com.telmelia.network.api.model.response.billing.CapabilityResponse
 **/
public class CapabilityResponseJsonAdapter : r_2<CapabilityResponse> {
  private val options: u_2

  private val nullableStringAdapter: r_2<String?>

  private val nullableBooleanAdapter: r_2<Boolean?>

  private val nullableIntAdapter: r_2<Int?>

  public constructor(moshi: d0_2): super() {
    // Indices follow this order: description 0, type 1, enabled 2, included 3, includedDuration 4,
    // includedType 5.
    val options: u_2 = u_2.d("description",
        "type", "enabled", "included",
        "includedDuration", "includedType")
    this.options = options
    // One nullable string adapter serves description, type and includedType; the int adapter below
    // serves both counts.
    val generated: r_2<String?> = moshi.c(String::class.java, emptySet(), "description")
    this.nullableStringAdapter = generated
    // javaObjectType gives the boxed Boolean and Integer types, matching the nullable fields;
    // ::class.java would give the primitives.
    val generated_1: r_2<Boolean?> = moshi.c(Boolean::class.javaObjectType, emptySet<Annotation>(), "enabled")
    this.nullableBooleanAdapter = generated_1
    val generated_2: r_2<Int?> = moshi.c(Int::class.javaObjectType, emptySet<Annotation>(), "included")
    this.nullableIntAdapter = generated_2
  }


  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CapabilityResponse").append(')') }

  public override fun b(reader: sw.u_2): CapabilityResponse {
    reader.f()
    // Unset keys stay null and pass straight into the constructor, so no checks follow the loop.
    var description: String? = null
    var type: String? = null
    var enabled: Boolean? = null
    var included: Int? = null
    var includedDuration: Int? = null
    var includedType: String? = null
    while (reader.E()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.I0(this.options)) {
        -1 -> {
          reader.J0()
          reader.K0()
        }
        0 -> description = this.nullableStringAdapter.b(reader)
        1 -> type = this.nullableStringAdapter.b(reader)
        2 -> enabled = this.nullableBooleanAdapter.b(reader)
        3 -> included = this.nullableIntAdapter.b(reader)
        4 -> includedDuration = this.nullableIntAdapter.b(reader)
        5 -> includedType = this.nullableStringAdapter.b(reader)
        else -> Unit
      }
    }
    reader.k()
    var result: CapabilityResponse? = null
    result = CapabilityResponse(description = description,type = type,enabled =
        enabled,included = included,includedDuration = includedDuration,includedType =
        includedType) 
    return result
  }

  public override fun f(writer: y_2, value: CapabilityResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    // All six keys are written in options order, whatever their values.
    writer.w("description")
    this.nullableStringAdapter.f(writer, value.description)
    writer.w("type")
    this.nullableStringAdapter.f(writer, value.type)
    writer.w("enabled")
    this.nullableBooleanAdapter.f(writer, value.enabled)
    writer.w("included")
    this.nullableIntAdapter.f(writer, value.included)
    writer.w("includedDuration")
    this.nullableIntAdapter.f(writer, value.includedDuration)
    writer.w("includedType")
    this.nullableStringAdapter.f(writer, value.includedType)
    writer.i()
  }
}
