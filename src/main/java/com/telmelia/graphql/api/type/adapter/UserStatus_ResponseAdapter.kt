package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.UserStatus

/**
 * The `UserStatus` enum's adapter in Apollo's generated form (the name the generated adapters reach it
 * by, `KindedAdapter.USER_STATUS_SERIALIZER`, is a merged holder whose kind 14 reads and writes it): the
 * raw value as a string, an unknown one read as `UNKNOWN__`.
 */
public object UserStatus_ResponseAdapter : Adapter<UserStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatus {
    val rawValue = reader.nextString()!!
    return UserStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatus) {
    writer.value(value.rawValue)
  }
}
