/*
 * Converts CRMContactResponse to and from a JSON object whose keys match the property names.
 * fromJson collects each key into a nullable local and builds the response after endObject,
 * checking the required id, integrationId and data at that point. Plain strings go through two
 * String adapters that differ only in declared nullability. The three lists share one List<String>
 * adapter, and data goes to the CRMContactDataResponse adapter. toJson writes all fourteen names
 * in option order.
 */
package com.telmelia.network.api.model.response.integration

import com.telmelia.common.adapter.ToString
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CRMContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CRMContactResponse>() {
  /**
   * selectName returns the position in this list, 0 for id through 13 for enrichment, and the when
   * branches rely on it. Any reordering here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "integrationId", "orgId", "data",
      "firstName", "lastName", "source", "type", "url", "role", "emails", "phoneNumbers",
      "identifiers", "enrichment")

  /**
   * This adapter is declared non-null, so fromJson follows each read with a check that throws on
   * an explicit JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orgId")

  private val dataAdapter: JsonAdapter<CRMContactDataResponse> =
      moshi.adapter(CRMContactDataResponse::class.java, emptySet(), "data")

  /**
   * One List<String> adapter serves emails, phoneNumbers and identifiers. Its nullable type lets
   * each list be absent or null.
   */
  private val emailsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "emails")

  // The enrichment property is read through a qualified adapter
  private val enrichmentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(ToString()), "enrichment")

  public override fun fromJson(reader: JsonReader): CRMContactResponse {
    var id: String? = null
    var integrationId: String? = null
    var orgId: String? = null
    var data_: CRMContactDataResponse? = null
    var firstName: String? = null
    var lastName: String? = null
    var source: String? = null
    var type: String? = null
    var url: String? = null
    var role: String? = null
    var emails: List<String>? = null
    var phoneNumbers: List<String>? = null
    var identifiers: List<String>? = null
    var enrichment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value. For example, {"id":"a","id":"b"} gives id
      // b.
      when (reader.selectName(options)) {
        // An explicit null for id fails here at once through Util.unexpectedNull, whereas an
        // absent id fails only after endObject through Util.missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> integrationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "integrationId", "integrationId", reader)
        2 -> orgId = nullableStringAdapter.fromJson(reader)
        // A null data object fails immediately, just as id and integrationId do.
        3 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        4 -> firstName = nullableStringAdapter.fromJson(reader)
        5 -> lastName = nullableStringAdapter.fromJson(reader)
        6 -> source = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> url = nullableStringAdapter.fromJson(reader)
        9 -> role = nullableStringAdapter.fromJson(reader)
        10 -> emails = emailsAdapter.fromJson(reader)
        11 -> phoneNumbers = emailsAdapter.fromJson(reader)
        12 -> identifiers = emailsAdapter.fromJson(reader)
        13 -> enrichment = enrichmentAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped, name and value together, so extra fields do not break
          // parsing, but they are lost on a later toJson.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so an object missing both id and data reports
    // id.
    return CRMContactResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        integrationId = integrationId ?: throw Util.missingProperty("integrationId",
            "integrationId", reader),
        orgId = orgId,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        firstName = firstName,
        lastName = lastName,
        source = source,
        type = type,
        url = url,
        role = role,
        emails = emails,
        phoneNumbers = phoneNumbers,
        identifiers = identifiers,
        enrichment = enrichment,
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: CRMContactResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values go through the nullable adapters. With Moshi's default of
    // serializeNulls off, their names are dropped from the output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("integrationId")
    stringAdapter.toJson(writer, value.integrationId)
    writer.name("orgId")
    nullableStringAdapter.toJson(writer, value.orgId)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value.role)
    writer.name("emails")
    emailsAdapter.toJson(writer, value.emails)
    writer.name("phoneNumbers")
    emailsAdapter.toJson(writer, value.phoneNumbers)
    writer.name("identifiers")
    emailsAdapter.toJson(writer, value.identifiers)
    writer.name("enrichment")
    enrichmentAdapter.toJson(writer, value.enrichment)
    writer.endObject()
  }

  /**
   * Capacity 40 is the 21-character prefix, 18 characters of class name and the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CRMContactResponse").append(')')
    }
}
