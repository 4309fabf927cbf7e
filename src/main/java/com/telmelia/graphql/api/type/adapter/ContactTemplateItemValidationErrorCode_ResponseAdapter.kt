package com.telmelia.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode

/**
 * The `ContactTemplateItemValidationErrorCode` enum's adapter in Apollo's generated form (the name the generated adapters
 * reach it by, `ValidationErrorCodeAdapter.instance`, stands nowhere): the raw value as a string, an unknown one
 * read as `UNKNOWN__`.
 */
public object ContactTemplateItemValidationErrorCode_ResponseAdapter : Adapter<ContactTemplateItemValidationErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactTemplateItemValidationErrorCode {
    val rawValue = reader.nextString()!!
    return ContactTemplateItemValidationErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactTemplateItemValidationErrorCode) {
    writer.value(value.rawValue)
  }
}
