package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.ForwardCallReason

/**
 * The `ForwardCallReason` enum's adapter in Apollo's generated form (the name the generated adapters
 * reach it by, `PolymorphicAdapter.INSTANCE`, is a merged holder): the raw value as a string, an unknown
 * one read as `UNKNOWN__`.
 */
public object ForwardCallReason_ResponseAdapter : Adapter<ForwardCallReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForwardCallReason {
    val rawValue = reader.nextString()!!
    return ForwardCallReason.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForwardCallReason) {
    writer.value(value.rawValue)
  }
}
