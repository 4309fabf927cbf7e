/*
 * Converts SocketSubscriptionUpdateResponse to and from a JSON object with the keys type and
 * subscription. The nested object goes through the SubscriptionResponse adapter from the same
 * Moshi instance, so its parsing rules come from that adapter. fromJson rejects a JSON null for
 * either key as soon as it is read. After the object ends, it rejects either key that never
 * appeared; other keys are skipped. toJson writes type, then subscription.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [com.telmelia.network.api.model.response.billing.SocketSubscriptionUpdateResponse].
 *
 * @see com.telmelia.network.api.model.response.billing.SocketSubscriptionUpdateResponse
 **/
public class SocketSubscriptionUpdateResponseJsonAdapter : JsonAdapter<SocketSubscriptionUpdateResponse> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val subscriptionResponseAdapter: JsonAdapter<SubscriptionResponse>

  public constructor(moshi: Moshi): super() {
    val options: JsonReader.Options = JsonReader.Options.of("type", "subscription")
    this.options = options
    val generated: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    this.stringAdapter = generated
    // This adapter is taken from moshi rather than built here, so nested parsing follows whatever
    // that Moshi instance provides for SubscriptionResponse.
    val generated_1: JsonAdapter<SubscriptionResponse> = moshi.adapter(SubscriptionResponse::class.java, emptySet<Annotation>(), "subscription")
    this.subscriptionResponseAdapter = generated_1
  }


  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SocketSubscriptionUpdateResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SocketSubscriptionUpdateResponse {
    reader.beginObject()
    var type: String? = null
    var subscription: SubscriptionResponse? = null
    while (reader.hasNext()) {
      // Index 0 is type and 1 is subscription, following the order passed to Options.of.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = this.stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }

        }
        1 -> {
          // The nested adapter consumes the whole subscription value, which leaves the reader
          // positioned at the next name.
          subscription = this.subscriptionResponseAdapter.fromJson(reader)
          if (subscription == null) {
            throw Util.unexpectedNull("subscription", "subscription", reader)
          }

        }
        else -> Unit
      }
    }
    reader.endObject()
    // For example, {"type":"x"} passes this check and then fails on the next one because
    // subscription is missing.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (subscription == null) {
      throw Util.missingProperty("subscription", "subscription", reader)
    }
    return SocketSubscriptionUpdateResponse(type = type, subscription = subscription)
  }

  public override fun toJson(writer: JsonWriter, value: SocketSubscriptionUpdateResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value.type)
    writer.name("subscription")
    this.subscriptionResponseAdapter.toJson(writer, value.subscription)
    writer.endObject()
  }
}
