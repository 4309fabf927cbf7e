/*
 * Converts IntegrationResponse to and from a JSON object whose keys equal the property names.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. After endObject it
 * enforces the five required properties: id, type, resourceIds, createdAt and updatedAt. The token
 * and user fields are optional and stay null when absent. All String properties share two adapters
 * that differ only in declared nullability, and resourceIds has its own List<String> adapter.
 */
package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegrationResponse>() {
  /**
   * selectName maps these ten keys to 0 through 9 in this order, which the when branches rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orgId", "accessToken",
      "accessTokenExpiresAt", "refreshToken", "hubspotUser", "type", "resourceIds", "createdAt",
      "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orgId")

  /**
   * This adapter is declared non-null: a JSON null list is rejected, and an empty array gives an
   * empty list.
   */
  private val resourceIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "resourceIds")

  public override fun fromJson(reader: JsonReader): IntegrationResponse {
    var id: String? = null
    var orgId: String? = null
    var accessToken: String? = null
    var accessTokenExpiresAt: String? = null
    var refreshToken: String? = null
    var hubspotUser: String? = null
    var type: String? = null
    var resourceIds: List<String>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key read as JSON null throws immediately and names the property, while a key
        // never seen throws only at construction below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // Optional strings accept both an absent key and an explicit null, and the result cannot
        // tell the two apart.
        1 -> orgId = nullableStringAdapter.fromJson(reader)
        2 -> accessToken = nullableStringAdapter.fromJson(reader)
        3 -> accessTokenExpiresAt = nullableStringAdapter.fromJson(reader)
        4 -> refreshToken = nullableStringAdapter.fromJson(reader)
        5 -> hubspotUser = nullableStringAdapter.fromJson(reader)
        6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        7 -> resourceIds = resourceIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "resourceIds", "resourceIds", reader)
        8 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        9 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so skipName must come before skipValue.
          // Skipping only the value would misread the name as the value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"1","type":"x","resourceIds":[],"createdAt":"a"} passes the loop but
    // fails here on the missing updatedAt.
    return IntegrationResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        orgId = orgId,
        accessToken = accessToken,
        accessTokenExpiresAt = accessTokenExpiresAt,
        refreshToken = refreshToken,
        hubspotUser = hubspotUser,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        resourceIds = resourceIds ?: throw Util.missingProperty("resourceIds", "resourceIds",
            reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: IntegrationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("orgId")
    nullableStringAdapter.toJson(writer, value.orgId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("accessTokenExpiresAt")
    nullableStringAdapter.toJson(writer, value.accessTokenExpiresAt)
    writer.name("refreshToken")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("hubspotUser")
    nullableStringAdapter.toJson(writer, value.hubspotUser)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("resourceIds")
    resourceIdsAdapter.toJson(writer, value.resourceIds)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  /**
   * Capacity 41 is the 21-character prefix, the 19-character class name and the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("IntegrationResponse").append(')')
    }
}
