package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.MissedCallReason

/**
 * The `MissedCallReason` enum's adapter in Apollo's generated form (the name the generated adapters
 * reach it by, `ValueAdapter.ADAPTER_26`, is a merged holder): the raw value as a string, an unknown one
 * read as `UNKNOWN__`.
 */
public object MissedCallReason_ResponseAdapter : Adapter<MissedCallReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MissedCallReason {
    val rawValue = reader.nextString()!!
    return MissedCallReason.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MissedCallReason) {
    writer.value(value.rawValue)
  }
}
