/*
 * Reads and writes ToParticipantRequest as a JSON object of five string-or-null keys, sharing one
 * String adapter for all of them. fromJson gathers the values and records in a bit mask whether
 * the defaulted directNumber key appeared. It then builds the object through the ordinary
 * constructor, or through the Kotlin defaults constructor looked up by reflection and cached.
 * Missing or null keys never throw here; they simply become null.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ToParticipantRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToParticipantRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("directNumber", "phoneNumber",
      "message", "participantId", "userId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "directNumber")

  @Volatile
  private var constructorRef: Constructor<ToParticipantRequest>? = null

  public override fun fromJson(reader: JsonReader): ToParticipantRequest {
    var directNumber: String? = null
    var phoneNumber: String? = null
    var message: String? = null
    var participantId: String? = null
    var userId: String? = null
    // With every bit set, every defaulted parameter still takes its default; only bit 0, standing
    // for directNumber, is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            directNumber = stringAdapter.fromJson(reader)
            // Clearing bit 0 records that directNumber came from the JSON, even when its value was
            // an explicit null.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            phoneNumber = stringAdapter.fromJson(reader)
        }
        2 -> {
            message = stringAdapter.fromJson(reader)
        }
        3 -> {
            participantId = stringAdapter.fromJson(reader)
        }
        4 -> {
            userId = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"directNumber":"100"} clears bit 0, giving 0xfffffffe and the direct call. {}
    // leaves the mask at -1, so the reflective path runs and bit 0 tells the defaults constructor
    // to apply directNumber's default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ToParticipantRequest(
          directNumber = directNumber,
          phoneNumber = phoneNumber,
          message = message,
          participantId = participantId,
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<ToParticipantRequest> = this.constructorRef ?:
          ToParticipantRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // The trailing null fills the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
        directNumber,
        phoneNumber,
        message,
        participantId,
        userId,
        mask0,
        null
      )
    }
  }

  /**
   * All five keys are written in a fixed order. Null values still go through the String adapter,
   * so whether they appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ToParticipantRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("directNumber")
    stringAdapter.toJson(writer, value.directNumber)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("participantId")
    stringAdapter.toJson(writer, value.participantId)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ToParticipantRequest").append(')') }
}
