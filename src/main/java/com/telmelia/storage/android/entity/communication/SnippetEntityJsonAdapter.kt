/*
 * Converts SnippetEntity to and from JSON objects with Moshi. fromJson reads the fields in any
 * order and matches each name against a fixed options table. It hands each value to a String or
 * List<String> adapter, taken from the Moshi instance when the adapter is built, and builds the
 * entity once the object ends. Only id is required; the other fields keep nulls, and toJson always
 * writes all six names.
 */
package com.telmelia.storage.android.entity.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SnippetEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SnippetEntity>() {
    /**
     * The options give indices 0 to 5 in this name order, and the when branches in fromJson rely
     * on that order.
     */
    val text: JsonReader.Options =
        JsonReader.Options.of("id", "name", "text", "userId", "sharedWith", "updatedAt")

    val createIt: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A nullable String adapter shared by name, text, userId and updatedAt.
     */
    val gson: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    val getUrl: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sharedWith")

    override fun fromJson(reader: JsonReader): SnippetEntity {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var text: String? = null
        var userId: String? = null
        var updatedAt: String? = null
        var sharedWith: List<String>? = null
        // If a name appears more than once, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // this.text means the options field, because the local text variable hides it. A
            // result of -1 means the name is not one of the six, so the name and its value are
            // skipped.
            when (reader.selectName(this.text)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id fails at once, while an id that is absent fails
                // only at construction after endObject.
                0 -> id = createIt.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = gson.fromJson(reader)
                2 -> text = gson.fromJson(reader)
                3 -> userId = gson.fromJson(reader)
                4 -> sharedWith = getUrl.fromJson(reader)
                5 -> updatedAt = gson.fromJson(reader)
            }
        }
        reader.endObject()
        return SnippetEntity(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            text,
            userId,
            sharedWith,
            updatedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SnippetEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        createIt.toJson(writer, value_.id)
        writer.name("name")
        gson.toJson(writer, value_.name)
        writer.name("text")
        gson.toJson(writer, value_.text)
        writer.name("userId")
        gson.toJson(writer, value_.userId)
        writer.name("sharedWith")
        getUrl.toJson(writer, value_.sharedWith)
        writer.name("updatedAt")
        gson.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SnippetEntity)"
}
