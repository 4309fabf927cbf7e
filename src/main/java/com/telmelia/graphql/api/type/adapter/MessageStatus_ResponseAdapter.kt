package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.MessageStatus

/**
 * The `MessageStatus` enum's adapter in Apollo's generated form (the name MessageJsonAdapter2 reaches it by,
 * `ConversationUseCase.messageStatusAdapter`, is a merged holder): the raw value as a string, an unknown one read as
 * `UNKNOWN__`.
 */
public object MessageStatus_ResponseAdapter : Adapter<MessageStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageStatus {
    val rawValue = reader.nextString()!!
    return MessageStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageStatus) {
    writer.value(value.rawValue)
  }
}
