package com.telmelia.network.retrofit.adapter

import com.telmelia.common.JsonFormat
import com.telmelia.network.api.model.response.contact.TemplateOptionResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * Decodes a template-option list; only a JSON array yields entries, and any other well-formed
 * value gives an empty list rather than an error.
 */
class TemplateOptionResponseAdapter {

    @ToJson
    fun toJson(options: List<TemplateOptionResponse>): List<TemplateOptionResponse> {
        // Serialization passes the list through unchanged.
        return options
    }

    @FromJson
    fun fromJson(reader: JsonReader): List<TemplateOptionResponse> {
        val json = reader.readToDecodedJsonObject()
        val elements: List<TemplateOptionResponse> =
            if (json is JsonArray) {
                JsonFormat.json.decodeFromJsonElement(
                    ListSerializer(TemplateOptionResponse.serializer()),
                    json
                )
            } else if (json is JsonNull) {
                emptyList()
            } else {
                emptyList()
            }
        return elements
    }

    /**
     * Consumes the reader's entire next value, reads its text and parses it into a
     * kotlinx.serialization element.
     */
    private fun JsonReader.readToDecodedJsonObject(): JsonElement {
        // The whole value is buffered in memory before parsing.
        val jsonString = nextSource().use { it.readUtf8() }
        val jsonElement = Json {
            // Unquoted tokens, which a lenient reader accepts, must parse here too.
            isLenient = true
        }.decodeFromString(JsonElement.serializer(), jsonString)
        return jsonElement
    }

}
