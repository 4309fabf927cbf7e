package com.telmelia.network.api.model.response.auth

import com.google.android.gms.internal.measurement.u_2
import sw.d0_2
import sw.r_2
import sw.y_2
import tw.e_2

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.auth.AuthResponse].
 *
 * @see com.telmelia.network.api.model.response.auth.AuthResponse
 **/
public class AuthResponseJsonAdapter : r_2<AuthResponse> {
  private val options: u_2

  private val nullableStringAdapter: r_2<String?>

  private val stringAdapter: r_2<String>

  public constructor(moshi: d0_2): super() {
    // Key order sets the branch indices in b: id_token is 0, refresh_token 1, access_token 2,
    // token_type 3.
    val options: u_2 = u_2.d("id_token",
        "refresh_token", "access_token", "token_type")
    this.options = options
    // access_token gets its own nullable adapter, so a JSON null is accepted there but not for the
    // other three keys.
    val generated: r_2<String?> = moshi.c(String::class.java, emptySet(), "access_token")
    this.nullableStringAdapter = generated
    val generated_1: r_2<String> = moshi.c(String::class.java, emptySet<Annotation>(), "id_token")
    this.stringAdapter = generated_1
  }


  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }

  public override fun b(reader: sw.u_2): AuthResponse {
    reader.f()
    var idToken: String? = null
    var refreshToken: String? = null
    var accessToken: String? = null
    var tokenType: String? = null
    while (reader.E()) {
      when (reader.I0(this.options)) {
        -1 -> {
          reader.J0()
          reader.K0()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so the last one wins.
          idToken = this.stringAdapter.b(reader)
          // A required key given as null throws here; a key that is absent is caught after the
          // loop instead.
          if (idToken == null) {
            throw e_2.o("id_token", "id_token", reader)
          }

        }
        1 -> {
          refreshToken = this.stringAdapter.b(reader)
          if (refreshToken == null) {
            throw e_2.o("refresh_token", "refresh_token", reader)
          }

        }
        2 -> accessToken = this.nullableStringAdapter.b(reader)
        3 -> {
          tokenType = this.stringAdapter.b(reader)
          if (tokenType == null) {
            throw e_2.o("token_type", "token_type", reader)
          }

        }
        else -> Unit
      }
    }
    reader.k()
    // These checks run only once the object has closed. A missing required key throws even when
    // the other keys are valid, while accessToken may stay null.
    if (idToken == null) {
      throw e_2.i("id_token", "id_token", reader)
    }
    if (refreshToken == null) {
      throw e_2.i("refresh_token", "refresh_token", reader)
    }
    if (tokenType == null) {
      throw e_2.i("token_type", "token_type", reader)
    }
    return AuthResponse(id_token = idToken, refresh_token = refreshToken, access_token =
        accessToken, token_type = tokenType)
  }

  public override fun f(writer: y_2, value: AuthResponse?): Unit {
    // Null cannot be written; callers holding a nullable value must wrap the adapter as the
    // message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    // Keys are written in the same order as options.
    writer.w("id_token")
    this.stringAdapter.f(writer, value.id_token)
    writer.w("refresh_token")
    this.stringAdapter.f(writer, value.refresh_token)
    writer.w("access_token")
    this.nullableStringAdapter.f(writer, value.access_token)
    writer.w("token_type")
    this.stringAdapter.f(writer, value.token_type)
    writer.i()
  }
}
