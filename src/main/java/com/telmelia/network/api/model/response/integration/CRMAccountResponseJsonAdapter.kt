/*
 * Converts CRMAccountResponse to and from a JSON object with the single key Name, passing the
 * value to Moshi's String adapter. Reading keeps the last Name it sees and skips other keys, so an
 * object without Name gives a null name.
 */
package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CRMAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CRMAccountResponse>() {
  /**
   * selectName returns 0 for Name and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Name")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): CRMAccountResponse {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CRMAccountResponse(
        name = name,
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: CRMAccountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * Capacity 40 fits the 21-character prefix, the 18-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CRMAccountResponse").append(')')
    }
}
