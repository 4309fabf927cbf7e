/*
 * Converts between JSON objects and AuthResponse using Moshi's streaming reader and writer. The
 * constructor builds the name options and the String delegates once. fromJson matches each name
 * against those options and keeps the values in local nullables. It then checks that the three
 * required fields arrived before it builds the object. Unknown names are skipped, a JSON null in a
 * required field fails at once, and a missing required field fails only after the object closes.
 * toJson writes the four names in a fixed order.
 */
package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.auth.AuthResponse].
 *
 * @see com.telmelia.network.api.model.response.auth.AuthResponse
 **/
public class AuthResponseJsonAdapter : JsonAdapter<AuthResponse> {
  private val options: JsonReader.Options

  /**
   * Used only for access_token, so a JSON null there is kept as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?>

  /**
   * Used for the three required fields; the null checks in fromJson enforce non-null, since the
   * declared type alone does not.
   */
  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi): super() {
    // Key order sets the branch indices in fromJson: id_token is 0, refresh_token 1, access_token 2,
    // token_type 3.
    val options: JsonReader.Options = JsonReader.Options.of("id_token",
        "refresh_token", "access_token", "token_type")
    this.options = options
    val generated: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "access_token")
    this.nullableStringAdapter = generated
    val generated_1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id_token")
    this.stringAdapter = generated_1
  }


  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AuthResponse {
    reader.beginObject()
    var idToken: String? = null
    var refreshToken: String? = null
    var accessToken: String? = null
    var tokenType: String? = null
    // selectName returns the index of the matching option, or -1 for a name not in options.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the payload
          // don't stop decoding.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Each branch overwrites its local, so if a key repeats, its last value wins.
          idToken = this.stringAdapter.fromJson(reader)
          if (idToken == null) {
            throw Util.unexpectedNull("id_token", "id_token", reader)
          }

        }
        1 -> {
          refreshToken = this.stringAdapter.fromJson(reader)
          if (refreshToken == null) {
            throw Util.unexpectedNull("refresh_token", "refresh_token", reader)
          }

        }
        // A missing key and an explicit null both leave accessToken null, and the two cases cannot
        // be told apart afterwards.
        2 -> accessToken = this.nullableStringAdapter.fromJson(reader)
        3 -> {
          tokenType = this.stringAdapter.fromJson(reader)
          if (tokenType == null) {
            throw Util.unexpectedNull("token_type", "token_type", reader)
          }

        }
        else -> Unit
      }
    }
    reader.endObject()
    // These checks run after endObject, so a field that never appeared is reported only once the
    // whole object has been read.
    if (idToken == null) {
      throw Util.missingProperty("id_token", "id_token", reader)
    }
    if (refreshToken == null) {
      throw Util.missingProperty("refresh_token", "refresh_token", reader)
    }
    if (tokenType == null) {
      throw Util.missingProperty("token_type", "token_type", reader)
    }
    return AuthResponse(id_token = idToken, refresh_token = refreshToken, access_token =
        accessToken, token_type = tokenType)
  }

  public override fun toJson(writer: JsonWriter, value: AuthResponse?): Unit {
    if (value == null) {
      // Null input is rejected here; callers that need to write null must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    this.stringAdapter.toJson(writer, value.id_token)
    writer.name("refresh_token")
    this.stringAdapter.toJson(writer, value.refresh_token)
    writer.name("access_token")
    this.nullableStringAdapter.toJson(writer, value.access_token)
    writer.name("token_type")
    this.stringAdapter.toJson(writer, value.token_type)
    writer.endObject()
  }
}
