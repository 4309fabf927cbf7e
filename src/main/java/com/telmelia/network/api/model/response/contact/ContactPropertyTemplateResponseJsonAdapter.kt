/*
 * Converts ContactPropertyTemplateResponse to and from JSON with Moshi. fromJson walks the
 * object's keys once and matches each against the options table by index. It reads the value with
 * one of four delegate adapters built in the constructor and keeps it in a local. After endObject
 * it builds the response, throwing for any required property that was null or never seen. toJson
 * writes all ten keys in a fixed order through the same delegates, and nothing else is kept
 * between calls.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [ContactPropertyTemplateResponse]  [JsonAdapter] implements [JsonReader.selectName] to efficiently read the object.
 */
class ContactPropertyTemplateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactPropertyTemplateResponse>() {

    /**
     * A name's position in this table is the number matched in fromJson's when, so inserting or
     * reordering a name shifts every branch after it; keys outside the table give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "clientId",
        "createdAt",
        "updatedAt",
        "key",
        "name",
        "options",
        "order",
        "orgId",
        "type"
    )

    /**
     * Shared by the six required String properties, on both read and write; the "id" label only
     * names the field if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Used for key and name, the only String properties allowed to stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val optionsAdapter: JsonAdapter<List<TemplateOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TemplateOptionResponse::class.java
            ), emptySet(), "options" /* name */
        )


    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "order"
    )

    /**
     * Each local starts as null, and null means "not yet seen"; a repeated key overwrites the
     * earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): ContactPropertyTemplateResponse {
        var id: String? = null
        var clientId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var key: String? = null
        var name: String? = null
        // This local has the same name as the options field, which is why the selectName call
        // below has to go through this.
        var options: List<TemplateOptionResponse>? = null
        var order: Int? = null
        var orgId: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null on a required key fails here at once with unexpectedNull,
                // not later as a missing property.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> clientId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "clientId",
                        "clientId",
                        reader
                    )

                2 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "createdAt",
                        "createdAt",
                        reader
                    )

                3 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "updatedAt",
                        "updatedAt",
                        reader
                    )

                // Optional values are stored as they come, so a JSON null and an absent key end
                // the same.
                4 -> key = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> options = optionsAdapter.fromJson(reader)
                // order is the only Int property; a null from orderAdapter is rejected like the
                // required strings.
                7 -> order =
                    orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "order", "order", reader
                    )

                8 -> orgId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orgId",
                        "orgId",
                        reader
                    )

                9 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 the name has not been consumed, so the name is
                    // skipped first and then its whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run in argument order and the first failure throws, so an object lacking
        // both clientId and type reports clientId.
        return ContactPropertyTemplateResponse(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            clientId = clientId ?: throw Util.missingProperty(
                "clientId",
                "clientId",
                reader
            ),
            createdAt = createdAt
                ?: throw Util.missingProperty(
                    "createdAt",
                    "createdAt",
                    reader
                ),
            updatedAt = updatedAt
                ?: throw Util.missingProperty(
                    "updatedAt",
                    "updatedAt",
                    reader
                ),
            key = key,
            name = name,
            options = options,
            order = order ?: throw Util.missingProperty("order", "order", reader),
            orgId = orgId
                ?: throw Util.missingProperty(
                    "orgId",
                    "orgId",
                    reader
                ),
            type = type
                ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                )
        )
    }

    /**
     * Null is refused here; a caller that may hold null wraps this adapter with nullSafe(), which
     * writes the null itself.
     */
    override fun toJson(writer: JsonWriter, value_: ContactPropertyTemplateResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, nulls included; whether a null key and value appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.name("orgId")
        stringAdapter.toJson(writer, value_.orgId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 53 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 31
     * for the class name and 1 for ')'.
     */
    override fun toString(): String {
        return StringBuilder(53).run {
            append("GeneratedJsonAdapter(")
            append("ContactPropertyTemplateResponse")
            append(')')
            toString()
        }
    }
}
