/*
 * Maps SocketAuthTokenUpdate, which has no properties, to and from JSON. fromJson consumes one
 * whole object, discards every member and returns a new instance. toJson writes an empty object
 * {}.
 */
package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.auth.SocketAuthTokenUpdate].
 *
 * @see com.telmelia.network.api.model.response.auth.SocketAuthTokenUpdate
 **/
public class SocketAuthTokenUpdateJsonAdapter : JsonAdapter<SocketAuthTokenUpdate> {
  private val options: JsonReader.Options

  public constructor(moshi: Moshi): super() {
    // With no names here, selectName can only return -1, so every member goes through the skip
    // branch.
    val options: JsonReader.Options = JsonReader.Options.of()
    this.options = options
  }


  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SocketAuthTokenUpdate").append(')') }

  public override fun fromJson(reader: JsonReader): SocketAuthTokenUpdate {
    // beginObject still requires a JSON object, so an array or scalar fails here instead of being
    // ignored.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> Unit
      }
    }
    reader.endObject()
    var result: SocketAuthTokenUpdate? = null
    result = SocketAuthTokenUpdate() 
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SocketAuthTokenUpdate?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
