/*
 * Converts SocketPing to and from JSON with Moshi. fromJson reads _class and id in any order,
 * clearing one mask bit for each, and builds the object directly when both appeared or through a
 * cached synthetic defaults constructor otherwise. toJson writes both fields, nulls included.
 */
package com.telmelia.network.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketPingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SocketPing>() {
  /**
   * Index 0 is _class and index 1 is id in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_class", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "_class")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Looked up on the first partially filled object and reused afterwards.
   */
  @Volatile
  private var cachedConstructor: Constructor<SocketPing>? = null

  /**
   * Capacity 32 is 21 for the prefix, 10 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SocketPing").append(')') }

  override fun fromJson(reader: JsonReader): SocketPing {
    var className: String? = null
    var id: Int? = null
    // Bit 0 stands for _class and bit 1 for id, since both parameters have defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          className = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reading both keys clears bits 0 and 1, giving 0xfffffffc. With only id present, mask0 is
    // 0xfffffffd, so bit 0 tells the synthetic constructor to default _class.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SocketPing(
          _class = className,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SocketPing> = this.cachedConstructor
          ?: SocketPing::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          className,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SocketPing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_class")
    stringAdapter.toJson(writer, value_._class)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
