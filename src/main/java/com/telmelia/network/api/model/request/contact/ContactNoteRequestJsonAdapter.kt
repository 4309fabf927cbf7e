/*
 * Converts ContactNoteRequest to and from a JSON object with Moshi's streaming reader and writer.
 * One String adapter serves id, userId and text, and a list adapter built for MediaItemRequest
 * handles media. Reading collects fields into locals in any key order and builds the object only
 * after the closing brace, so required keys are checked at the end.
 */
package com.telmelia.network.api.model.request.contact

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.telmelia.network.api.model.request.communication.MediaItemRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactNoteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ContactNoteRequest>() {

    /**
     * The order of names here fixes the indexes selectName returns: id is 0, userId 1, text 2 and
     * media 3. Reordering it breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "text", "media")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfMediaItemRequestAdapter: JsonAdapter<List<MediaItemRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java, MediaItemRequest::class.java), emptySet(), "media")

    override fun fromJson(reader: JsonReader): ContactNoteRequest {
        var id: String? = null
        var userId: String? = null
        var text: String? = null
        var media: List<MediaItemRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws at once, while an absent field
                // throws only after endObject.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // A JSON null and an absent media key both leave media null.
                3 -> media = this.listOfMediaItemRequestAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ContactNoteRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactNoteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        this.stringAdapter.toJson(writer, value_.userId)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        // The media name is always written, and the writer's serializeNulls setting decides
        // whether a null list appears as null or is dropped.
        writer.name("media")
        this.listOfMediaItemRequestAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ContactNoteRequest)") }
}
