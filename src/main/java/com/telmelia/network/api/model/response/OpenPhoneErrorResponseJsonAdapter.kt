/*
 * Converts OpenPhoneErrorResponse to and from JSON with Moshi. fromJson collects the four string
 * fields in any order and skips unknown keys. A bit mask tells whether expires, the only defaulted
 * parameter, was present, which picks between the plain constructor and a cached, reflectively
 * found synthetic defaults constructor. toJson writes all four fields.
 */
package com.telmelia.network.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenPhoneErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OpenPhoneErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorType", "code", "message",
      "expires")

  /**
   * One String? adapter serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorType")

  @Volatile
  private var cachedConstructor: Constructor<OpenPhoneErrorResponse>? = null

  /**
   * 21 prefix characters, 22 for the class name and 1 for the parenthesis give the capacity of 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OpenPhoneErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): OpenPhoneErrorResponse {
    var errorType: String? = null
    var code: String? = null
    var message: String? = null
    var expires: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // These three parameters have no defaults, so they leave mask0 untouched; an absent key
        // simply stays null.
        0 -> errorType = stringAdapter.fromJson(reader)
        1 -> code = stringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader)
        3 -> {
          expires = stringAdapter.fromJson(reader)
          // Bit 3 matches expires, the fourth constructor parameter.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffff7 only when expires was read; without it mask0 stays -1, bit 3 remains
    // set and the synthetic constructor supplies the default.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenPhoneErrorResponse(
          errorType = errorType,
          code = code,
          message = message,
          expires = expires
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenPhoneErrorResponse> =
          this.cachedConstructor ?: OpenPhoneErrorResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // Arguments are the four fields, the mask and null for the marker parameter.
      return localConstructor.newInstance(
          errorType,
          code,
          message,
          expires,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpenPhoneErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorType")
    stringAdapter.toJson(writer, value_.errorType)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("expires")
    stringAdapter.toJson(writer, value_.expires)
    writer.endObject()
  }
}
