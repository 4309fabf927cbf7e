/*
 * Converts snippet JSON to SnippetResponse and back with Moshi. fromJson requires id and clears
 * one mask bit for each optional key it meets. After the object ends it uses the primary
 * constructor when all five optional keys appeared. Otherwise it uses the defaults constructor,
 * located by reflection and cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SnippetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SnippetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "text", "userId", "sharedWith", "updatedAt"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by name, text, userId and updatedAt, which are all nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val sharedWithAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "sharedWith")

    /**
     * Set on the first fallback; Volatile makes it visible across threads, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SnippetResponse>? = null

    override fun fromJson(reader: JsonReader): SnippetResponse {
        var id: String? = null
        var name: String? = null
        var text: String? = null
        var userId: String? = null
        var sharedWith: List<String>? = null
        var updatedAt: String? = null
        // Bits 1 to 5 stand for name, text, userId, sharedWith and updatedAt in that order; bit 0
        // for id is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped along with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null id from the adapter is rejected here; an absent id fails after
                    // endObject with missingProperty.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    text = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    userId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    sharedWith = this.sharedWithAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    updatedAt = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC1 is -1 with bits 1 to 5 cleared, meaning every optional key appeared, even as
        // JSON null. Example: a body with only id and name leaves 0xFFFFFFFD, so text, userId,
        // sharedWith and updatedAt fall back to their defaults, which are null.
        return if (mask0 == 0xFFFFFFC1.toInt()) {
            SnippetResponse(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                text,
                userId,
                sharedWith,
                updatedAt
            )} else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<SnippetResponse> = this.constructorRef
                ?: SnippetResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The arguments end with the mask and a null marker, matching the eight parameter
            // types looked up above.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                text,
                userId,
                sharedWith,
                updatedAt,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are refused; wrap the adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SnippetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("sharedWith")
        this.sharedWithAdapter.toJson(writer, value.sharedWith)
        writer.name("updatedAt")
        this.stringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 for the prefix, 15 for SnippetResponse, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SnippetResponse").append(')')
    }
}
