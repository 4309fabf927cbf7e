package com.telmelia.network.api.model.response.auth

import com.google.android.gms.internal.measurement.u_2
import sw.d0_2
import sw.r_2
import sw.y_2
import tw.e_2

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.auth.EmailExistsResponse].
 *
 * @see com.telmelia.network.api.model.response.auth.EmailExistsResponse
 **/
public class EmailExistsResponseJsonAdapter : r_2<EmailExistsResponse> {
  private val options: u_2

  private val booleanAdapter: r_2<Boolean>

  public constructor(moshi: d0_2): super() {
    val options: u_2 = u_2.d("exists")
    this.options = options
    // Boolean::class.java is the primitive boolean, matching the non-null exists field.
    val generated: r_2<Boolean> = moshi.c(Boolean::class.java, emptySet(), "exists")
    this.booleanAdapter = generated
  }


  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EmailExistsResponse").append(')') }

  public override fun b(reader: sw.u_2): EmailExistsResponse {
    reader.f()
    // This is boxed and starts as null, so an absent key can be told apart from false.
    var exists: Boolean? = null
    while (reader.E()) {
      when (reader.I0(this.options)) {
        -1 -> {
          reader.J0()
          reader.K0()
        }
        0 -> {
          exists = this.booleanAdapter.b(reader)
          // A null value throws inside the loop; an absent key throws after it.
          if (exists == null) {
            throw e_2.o("exists", "exists", reader)
          }

        }
        else -> Unit
      }
    }
    reader.k()
    // This reached null only if the key never appeared in the object.
    if (exists == null) {
      throw e_2.i("exists", "exists", reader)
    }
    return EmailExistsResponse(exists = exists)
  }

  public override fun f(writer: y_2, value: EmailExistsResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.w("exists")
    this.booleanAdapter.f(writer, value.exists)
    writer.i()
  }
}
