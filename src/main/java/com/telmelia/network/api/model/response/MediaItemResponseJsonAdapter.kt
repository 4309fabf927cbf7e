/*
 * Converts MediaItemResponse to and from JSON with Moshi. fromJson reads keys in any order into
 * locals and tracks in a bit mask which defaulted properties appeared. It then calls the
 * constructor directly if all of them did, or else a cached, reflectively found synthetic
 * constructor that fills in the defaults. toJson writes all nine properties in a fixed order.
 */
package com.telmelia.network.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaItemResponse>() {
  /**
   * Key order here fixes the indices that selectName returns and that the when branches in
   * fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "name",
      "duration", "transcript", "width", "height", "length", "id")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Reused for every String? property (type, name, transcript, id); durationAdapter likewise
   * serves duration, width and height.
   */
  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val durationAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val lengthAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "length")

  /**
   * Filled on the first use of the reflective path; concurrent first calls may each look it up,
   * and each stores an equivalent constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<MediaItemResponse>? = null

  /**
   * Capacity 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MediaItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): MediaItemResponse {
    var url: String? = null
    var type: String? = null
    var name: String? = null
    var duration: Int? = null
    var transcript: String? = null
    var width: Int? = null
    var height: Int? = null
    var length: Long? = null
    var id: String? = null
    // Bit k is cleared when the constructor parameter at index k is read, so type clears bit 1 and
    // id clears bit 8; url at index 0 has no default and never clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for url throws here, while an absent url is only detected when the object is
        // built.
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> {
          // An explicit JSON null still clears the bit, and the value equals the default anyway.
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          duration = durationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          transcript = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          width = durationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          height = durationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          length = lengthAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with all eight optional keys present, bits 1 to 8 are clear and mask0 is
    // 0xfffffe01. If only url and type arrived, mask0 is 0xfffffffd and the reflective path runs,
    // where the set bits 2 to 8 make the constructor use defaults for name through id.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MediaItemResponse(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          type = type,
          name = name,
          duration = duration,
          transcript = transcript,
          width = width,
          height = height,
          length = length,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MediaItemResponse> = this.cachedConstructor
          ?: MediaItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Arguments are the nine properties, the mask, and null for the marker parameter that only
      // distinguishes the synthetic signature.
      return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          type,
          name,
          duration,
          transcript,
          width,
          height,
          length,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is handed to the writer, nulls included; whether null name-value pairs appear
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MediaItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("name")
    typeAdapter.toJson(writer, value_.name)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("transcript")
    typeAdapter.toJson(writer, value_.transcript)
    writer.name("width")
    durationAdapter.toJson(writer, value_.width)
    writer.name("height")
    durationAdapter.toJson(writer, value_.height)
    writer.name("length")
    lengthAdapter.toJson(writer, value_.length)
    writer.name("id")
    typeAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
