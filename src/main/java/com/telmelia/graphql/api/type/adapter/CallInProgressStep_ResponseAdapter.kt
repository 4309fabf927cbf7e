package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.CallInProgressStep

/**
 * The `CallInProgressStep` enum's adapter in Apollo's generated form (the name CallInProgressJson reaches it by,
 * `PolymorphicAdapter.INSTANCE`, is a merged holder): the raw value as a string, an unknown one read as `UNKNOWN__`.
 */
public object CallInProgressStep_ResponseAdapter : Adapter<CallInProgressStep> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallInProgressStep {
    val rawValue = reader.nextString()!!
    return CallInProgressStep.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallInProgressStep) {
    writer.value(value.rawValue)
  }
}
