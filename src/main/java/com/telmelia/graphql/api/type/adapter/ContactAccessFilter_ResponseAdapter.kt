package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.ContactAccessFilter

/**
 * The `ContactAccessFilter` enum's adapter in Apollo's generated form (the name ContactAccessFilterAdapter reaches it by,
 * `PolymorphicAdapter.contactAccessFilter`, is a merged holder): the raw value as a string, an unknown one read as `UNKNOWN__`.
 */
public object ContactAccessFilter_ResponseAdapter : Adapter<ContactAccessFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAccessFilter {
    val rawValue = reader.nextString()!!
    return ContactAccessFilter.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAccessFilter) {
    writer.value(value.rawValue)
  }
}
