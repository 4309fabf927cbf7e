package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.CallCompletionStep

/**
 * The `CallCompletionStep` enum's adapter in Apollo's generated form (the name CallCompletionAdapter
 * reaches it by, `ConversationUseCase.callCompletionStepAdapter`, is a merged holder): the raw value as a
 * string, an unknown one read as `UNKNOWN__`.
 */
public object CallCompletionStep_ResponseAdapter : Adapter<CallCompletionStep> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallCompletionStep {
    val rawValue = reader.nextString()!!
    return CallCompletionStep.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallCompletionStep) {
    writer.value(value.rawValue)
  }
}
