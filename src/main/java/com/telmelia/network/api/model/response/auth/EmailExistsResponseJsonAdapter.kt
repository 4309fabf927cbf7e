/*
 * Reads and writes EmailExistsResponse as a JSON object whose only key is exists, using a Boolean
 * delegate from Moshi. fromJson skips every other key and fails at once on a JSON null for exists.
 * It also fails after the object ends if exists never appeared. toJson writes that single key.
 */
package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.auth.EmailExistsResponse].
 *
 * @see com.telmelia.network.api.model.response.auth.EmailExistsResponse
 **/
public class EmailExistsResponseJsonAdapter : JsonAdapter<EmailExistsResponse> {
  private val options: JsonReader.Options

  private val booleanAdapter: JsonAdapter<Boolean>

  public constructor(moshi: Moshi): super() {
    val options: JsonReader.Options = JsonReader.Options.of("exists")
    this.options = options
    // Boolean::class.java is the primitive boolean class, unlike the javaObjectType used for
    // nullable fields in other adapters.
    val generated: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "exists")
    this.booleanAdapter = generated
  }


  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EmailExistsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EmailExistsResponse {
    reader.beginObject()
    var exists: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If exists repeats in one object, the last value read is the one kept.
          exists = this.booleanAdapter.fromJson(reader)
          if (exists == null) {
            throw Util.unexpectedNull("exists", "exists", reader)
          }

        }
        else -> Unit
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with exists still null and is rejected as a missing
    // property.
    if (exists == null) {
      throw Util.missingProperty("exists", "exists", reader)
    }
    return EmailExistsResponse(exists = exists)
  }

  public override fun toJson(writer: JsonWriter, value: EmailExistsResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exists")
    this.booleanAdapter.toJson(writer, value.exists)
    writer.endObject()
  }
}
