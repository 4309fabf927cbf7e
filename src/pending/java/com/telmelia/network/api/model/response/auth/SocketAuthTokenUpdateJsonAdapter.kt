package com.telmelia.network.api.model.response.auth

import com.google.android.gms.internal.measurement.u_2
import sw.d0_2
import sw.r_2
import sw.y_2

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.auth.SocketAuthTokenUpdate].
 *
 * @see com.telmelia.network.api.model.response.auth.SocketAuthTokenUpdate
 **/
public class SocketAuthTokenUpdateJsonAdapter : r_2<SocketAuthTokenUpdate> {
  private val options: u_2

  public constructor(moshi: d0_2): super() {
    // Options are empty, so every key takes the -1 branch and nothing is kept.
    val options: u_2 = u_2.d()
    this.options = options
  }


  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SocketAuthTokenUpdate").append(')') }

  public override fun b(reader: sw.u_2): SocketAuthTokenUpdate {
    reader.f()
    while (reader.E()) {
      when (reader.I0(this.options)) {
        -1 -> {
          reader.J0()
          reader.K0()
        }
        else -> Unit
      }
    }
    reader.k()
    // Every key was discarded, so the result never depends on the payload.
    var result: SocketAuthTokenUpdate? = null
    result = SocketAuthTokenUpdate() 
    return result
  }

  public override fun f(writer: y_2, value: SocketAuthTokenUpdate?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // It is always written as an empty object.
    writer.f()
    writer.i()
  }
}
