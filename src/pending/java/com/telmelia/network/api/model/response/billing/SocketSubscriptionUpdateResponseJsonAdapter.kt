package com.telmelia.network.api.model.response.billing

import com.google.android.gms.internal.measurement.u_2
import sw.d0_2
import sw.r_2
import sw.y_2
import tw.e_2

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.billing.SocketSubscriptionUpdateResponse].
 *
 * @see com.telmelia.network.api.model.response.billing.SocketSubscriptionUpdateResponse
 **/
public class SocketSubscriptionUpdateResponseJsonAdapter : r_2<SocketSubscriptionUpdateResponse> {
  private val options: u_2

  private val stringAdapter: r_2<String>

  private val subscriptionResponseAdapter: r_2<SubscriptionResponse>

  public constructor(moshi: d0_2): super() {
    // type is index 0 and subscription is index 1 in the branches of b.
    val options: u_2 = u_2.d("type", "subscription")
    this.options = options
    val generated: r_2<String> = moshi.c(String::class.java, emptySet(), "type")
    this.stringAdapter = generated
    // Parsing of the nested object is handed to the adapter that moshi returns for
    // SubscriptionResponse.
    val generated_1: r_2<SubscriptionResponse> = moshi.c(SubscriptionResponse::class.java, emptySet<Annotation>(), "subscription")
    this.subscriptionResponseAdapter = generated_1
  }


  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SocketSubscriptionUpdateResponse").append(')') }

  public override fun b(reader: sw.u_2): SocketSubscriptionUpdateResponse {
    reader.f()
    var type: String? = null
    var subscription: SubscriptionResponse? = null
    while (reader.E()) {
      when (reader.I0(this.options)) {
        -1 -> {
          reader.J0()
          reader.K0()
        }
        0 -> {
          type = this.stringAdapter.b(reader)
          if (type == null) {
            throw e_2.o("type", "type", reader)
          }

        }
        1 -> {
          // A null value throws here; a subscription key that is absent is caught after the loop.
          subscription = this.subscriptionResponseAdapter.b(reader)
          if (subscription == null) {
            throw e_2.o("subscription", "subscription", reader)
          }

        }
        else -> Unit
      }
    }
    reader.k()
    // type is checked first, so when both keys are missing the error names type.
    if (type == null) {
      throw e_2.i("type", "type", reader)
    }
    if (subscription == null) {
      throw e_2.i("subscription", "subscription", reader)
    }
    return SocketSubscriptionUpdateResponse(type = type, subscription = subscription)
  }

  public override fun f(writer: y_2, value: SocketSubscriptionUpdateResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.w("type")
    this.stringAdapter.f(writer, value.type)
    writer.w("subscription")
    // The nested subscription is written by the same adapter that reads it.
    this.subscriptionResponseAdapter.f(writer, value.subscription)
    writer.i()
  }
}
