/*
 * Converts PresenceResponse to and from a JSON object with Moshi. fromJson collects each known key
 * into a local and clears one bit of mask0 for each of the twelve optional fields it sees. After
 * the object ends, it uses the plain constructor if all twelve appeared. Otherwise it uses the
 * Kotlin defaults constructor, found once by reflection and kept in constructorRef, which fills in
 * null for fields whose bits are still set. userId has no default and is required. toJson writes
 * all thirteen fields in the options order.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PresenceResponse].
 */
public class PresenceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PresenceResponse>() {
  /**
   * A name's position here is both its branch number in fromJson and its bit number in mask0, so
   * reordering or inserting a name shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "status", "since",
      "awayUntil", "symbol", "text", "snoozed", "snoozedUntil", "offlineUntil", "onCall",
      "onCallSid", "onCallSince", "onCallLastChecked")

  /**
   * The non-null type lets fromJson reject a JSON null for userId as soon as it is read.
   */
  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "snoozed")

  @Volatile
  private var constructorRef: Constructor<PresenceResponse>? = null

  override fun fromJson(reader: JsonReader): PresenceResponse {
    var userId: String? = null
    var status: String? = null
    var since: String? = null
    var awayUntil: String? = null
    var symbol: String? = null
    var text: String? = null
    var snoozed: Boolean? = null
    var snoozedUntil: String? = null
    var offlineUntil: String? = null
    var onCall: Boolean? = null
    var onCallSid: String? = null
    var onCallSince: String? = null
    var onCallLastChecked: String? = null
    // Bit n stands for parameter n. Starting from -1, every optional parameter takes its default
    // until its key is read. Bit 0 is never cleared because userId has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "userId", reader)
        }

        1 -> {
          status = stringAdapter.fromJson(reader)
          // Example: status clears bit 1, leaving 0xfffffffd; the other branches clear bits 2
          // through 12 the same way. A JSON null still clears the bit, which gives the same result
          // here as the null default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          since = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          awayUntil = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          symbol = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          snoozed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          snoozedUntil = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          offlineUntil = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          onCall = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          onCallSid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          onCallSince = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          onCallLastChecked = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe001 is -1 with bits 1 to 12 cleared, so only a response carrying every optional key
    // takes the direct path. With just status and snoozed present, mask0 is 0xffffffbd and the
    // defaults constructor is used.
    if (mask0 == 0xffffe001.toInt()) {
      // All parameters with default values are present; call the constructor directly
      return PresenceResponse(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        status = status,
        since = since,
        awayUntil = awayUntil,
        symbol = symbol,
        text = text,
        snoozed = snoozed,
        snoozedUntil = snoozedUntil,
        offlineUntil = offlineUntil,
        onCall = onCall,
        onCallSid = onCallSid,
        onCallSince = onCallSince,
        onCallLastChecked = onCallLastChecked
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (last parameter type is DefaultConstructorMarker)
      val localConstructor: Constructor<PresenceResponse> = this.constructorRef ?:
          PresenceResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching means the reflective lookup of the 13 field types, the Int mask and the marker
        // class happens once per adapter instance, unless two threads race.
        this.constructorRef = it
      }
      // mask0 goes in as parameter 13 and tells the defaults constructor which of parameters 1 to
      // 12 to replace with their declared null defaults.
      return localConstructor.newInstance(
          userId
              ?: throw Util.missingProperty("userId", "userId", reader), // 0
          status, // 1
          since, // 2
          awayUntil, // 3
          symbol, // 4
          text, // 5
          snoozed, // 6
          snoozedUntil, // 7
          offlineUntil, // 8
          onCall, // 9
          onCallSid, // 10
          onCallSince, // 11
          onCallLastChecked, // 12
          mask0, // 13
          null // 14 DefaultConstructorMarker
      )
    }
  }

  /**
   * Every field is written, with absent ones passed as null to the field adapters, under the same
   * names fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: PresenceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("since")
    stringAdapter.toJson(writer, value_.since)
    writer.name("awayUntil")
    stringAdapter.toJson(writer, value_.awayUntil)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("snoozed")
    booleanAdapter.toJson(writer, value_.snoozed)
    writer.name("snoozedUntil")
    stringAdapter.toJson(writer, value_.snoozedUntil)
    writer.name("offlineUntil")
    stringAdapter.toJson(writer, value_.offlineUntil)
    writer.name("onCall")
    booleanAdapter.toJson(writer, value_.onCall)
    writer.name("onCallSid")
    stringAdapter.toJson(writer, value_.onCallSid)
    writer.name("onCallSince")
    stringAdapter.toJson(writer, value_.onCallSince)
    writer.name("onCallLastChecked")
    stringAdapter.toJson(writer, value_.onCallLastChecked)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PresenceResponse").append(')') }
}
