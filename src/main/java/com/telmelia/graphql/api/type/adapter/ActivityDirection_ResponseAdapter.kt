package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.ActivityDirection

/**
 * The `ActivityDirection` enum's adapter in Apollo's generated form (the name the generated adapters
 * reach it by, `ValueAdapter.ACTIVITY_DIRECTION_ADAPTER`, is a merged holder): the raw value as a string, an
 * unknown one read as `UNKNOWN__`.
 */
public object ActivityDirection_ResponseAdapter : Adapter<ActivityDirection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityDirection {
    val rawValue = reader.nextString()!!
    return ActivityDirection.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityDirection) {
    writer.value(value.rawValue)
  }
}
