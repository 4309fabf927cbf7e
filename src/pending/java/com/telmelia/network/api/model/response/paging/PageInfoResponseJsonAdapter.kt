package com.telmelia.network.api.model.response.paging

import com.google.android.gms.internal.measurement.u_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tw.e_2

public class PageInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageInfoResponse>() {
  private val options: u_2 = u_2.d("hasNextPage", "hasPreviousPage", "startId",
      "endId")

  /**
   * One boolean adapter serves both flags and one string adapter serves both ids.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasNextPage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "startId")

  /**
   * Capacity 38 is 21 for "GeneratedJsonAdapter(", 16 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PageInfoResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PageInfoResponse {
    // Nullable locals let the checks after the loop tell a missing key from a value.
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startId: String? = null
    var endId: String? = null
    reader.f()
    while (reader.E()) {
      when (reader.I0(options)) {
        0 -> {
          hasNextPage = booleanAdapter.fromJson(reader)
          // An explicit null for a non-null flag throws at once instead of falling back to a
          // default.
          if (hasNextPage == null) {
            throw e_2.o("hasNextPage", "hasNextPage", reader)
          }
        }
        1 -> {
          hasPreviousPage = booleanAdapter.fromJson(reader)
          if (hasPreviousPage == null) {
            throw e_2.o("hasPreviousPage", "hasPreviousPage", reader)
          }
        }
        // No check here: a null or absent id stays null.
        2 -> startId = stringAdapter.fromJson(reader)
        3 -> endId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.J0()
          reader.K0()
        }
      }
    }
    reader.k()
    // A flag whose key never appeared throws only after the whole object has been read.
    if (hasNextPage == null) {
      throw e_2.i("hasNextPage", "hasNextPage", reader)
    }
    if (hasPreviousPage == null) {
      throw e_2.i("hasPreviousPage", "hasPreviousPage", reader)
    }
    return PageInfoResponse(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startId = startId,
        endId = endId,
    )
  }

  override fun toJson(writer: JsonWriter, value: PageInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.w("hasNextPage")
    booleanAdapter.toJson(writer, value.hasNextPage)
    writer.w("hasPreviousPage")
    booleanAdapter.toJson(writer, value.hasPreviousPage)
    writer.w("startId")
    stringAdapter.toJson(writer, value.startId)
    writer.w("endId")
    stringAdapter.toJson(writer, value.endId)
    writer.i()
  }
}
