/*
 * Converts TemplateResponse to and from JSON for Moshi across its ten keys. Four adapters,
 * resolved once from the given Moshi, do the value work: one shared by the six required strings,
 * one for the two nullable strings, one for the option list and one for the boxed order. fromJson
 * collects values into nullable locals by selectName index and enforces required fields only after
 * the object closes. toJson writes every key in declaration order.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [TemplateResponse].
 */
class TemplateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TemplateResponse>() {
    /**
     * The ten names map to indexes 0 through 9, such as "orgId" to 8 and "type" to 9, and must
     * line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "clientId", "createdAt", "updatedAt", "key", "name", "options", "order",
            "orgId", "type")
    /**
     * Shared by every required string field; the "id" argument only labels a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Resolves the same String lookup as above, but the nullable type lets callers keep a JSON
     * null rather than reject it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientId")
    /**
     * Builds the List<TemplateOptionResponse> type at runtime because a class literal cannot carry
     * the element type.
     */
    private val nullableListOfTemplateOptionResponseAdapter:
            JsonAdapter<List<TemplateOptionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TemplateOptionResponse::class.java),
            emptySet(), "options")
    /**
     * javaObjectType requests the boxed Integer adapter, which passes a JSON null through as null;
     * the primitive int adapter would throw on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    override fun fromJson(reader: JsonReader): TemplateResponse {
        var id: String? = null
        var clientId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var key: String? = null
        var name: String? = null
        var options: List<TemplateOptionResponse>? = null
        var order: Int? = null
        var orgId: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is required because the local list named options shadows the field
            // here.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw at once on an explicit JSON null, and a later duplicate
                // key overwrites an earlier value.
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Nullable fields end up null both for an explicit null and, by staying unset, for
                // an absent key.
                1 ->
                    clientId = nullableStringAdapter.fromJson(reader)
                2 ->
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "createdAt", reader)
                3 ->
                    updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                            "updatedAt", reader)
                4 ->
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                5 ->
                    name = nullableStringAdapter.fromJson(reader)
                // An empty array gives an empty list, which is distinct from null.
                6 ->
                    options = nullableListOfTemplateOptionResponseAdapter.fromJson(reader)
                // A non-integer number such as 1.5 is rejected by the Int adapter.
                7 ->
                    order = nullableIntAdapter.fromJson(reader)
                8 ->
                    orgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgId", "orgId",
                            reader)
                9 ->
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
            }
        }
        reader.endObject()
        // Example: input that lacks "key" but is otherwise complete passes the loop and throws
        // here naming key, while a missing name just yields name = null.
        return TemplateResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                clientId = clientId,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                name = name,
                options = options,
                order = order,
                orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Every key is written, including null ones; whether a null actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TemplateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("options")
        nullableListOfTemplateOptionResponseAdapter.toJson(writer, value_.options)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("orgId")
        stringAdapter.toJson(writer, value_.orgId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 for the prefix, 16 characters of "TemplateResponse" and 1 for the bracket.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("TemplateResponse")
            append(')') 
        }
}
