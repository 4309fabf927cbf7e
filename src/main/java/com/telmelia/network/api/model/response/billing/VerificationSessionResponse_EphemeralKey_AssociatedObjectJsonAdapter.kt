/*
 * Reads and writes AssociatedObject with Moshi. Both fields are optional, so fromJson clears a
 * mask bit for each name it sees and then chooses between the primary constructor and a cached
 * defaults-aware constructor. toJson always writes id, then type.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VerificationSessionResponse_EphemeralKey_AssociatedObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationSessionResponse.EphemeralKey.AssociatedObject>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    /**
     * Shared by id and type, both of which are nullable Strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<VerificationSessionResponse.EphemeralKey.AssociatedObject>? = null

    override fun fromJson(reader: JsonReader): VerificationSessionResponse.EphemeralKey.AssociatedObject {
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        var id: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Bit 0 marks id as present and bit 1 marks type. A JSON null also clears the
                    // bit.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both names appeared. If only id was
        // sent, the mask is 0xFFFFFFFE and the constructor fills type with its null default.
        if (mask == 0xFFFFFFFC.toInt()) {
            return VerificationSessionResponse.EphemeralKey.AssociatedObject(
                id = id,
                type = type
            )
        } else {
            // The constructor is looked up lazily and stored in the volatile field. Parallel first
            // calls may each look it up, and they store equal constructors.
            var ctor = constructorRef
            if (ctor == null) {
                ctor = VerificationSessionResponse.EphemeralKey.AssociatedObject::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // The arguments follow the looked-up signature: id, type, the int mask, then null for
            // the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return ctor.newInstance(id, type, mask, null)
                as VerificationSessionResponse.EphemeralKey.AssociatedObject
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerificationSessionResponse.EphemeralKey.AssociatedObject?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(VerificationSessionResponse.EphemeralKey.AssociatedObject)"
}
