/*
 * Converts AddParticipantsRequest to and from a JSON object with keys "to" and "from", passing
 * each value to an adapter that Moshi resolves for its type. Both properties are required and have
 * no defaults, so reading needs no mask or reflective constructor. It collects the two values and
 * then calls the constructor directly.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddParticipantsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddParticipantsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("to", "from")

    /**
     * Asks Moshi for a List of ToParticipantRequest through a parameterized type, so each element
     * is converted by the adapter for its own type.
     */
    private val toAdapter: JsonAdapter<List<ToParticipantRequest>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, ToParticipantRequest::class.java
        ),
        emptySet(), "to"
    )

    private val fromAdapter: JsonAdapter<FromParticipantRequest> = moshi.adapter(
        FromParticipantRequest::class.java,
        emptySet(), "from"
    )

    override fun toString(): String {
        // 44 is the exact output length: a 21-character prefix, the 22-character class name and
        // one parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("AddParticipantsRequest").append(')')
        return sb.toString()
    }

    override fun toJson(writer: JsonWriter, value: AddParticipantsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("to")
        this.toAdapter.toJson(writer, value.to)
        writer.name("from")
        this.fromAdapter.toJson(writer, value.from)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AddParticipantsRequest {
        var to: List<ToParticipantRequest>? = null
        var from: FromParticipantRequest? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    to = this.toAdapter.fromJson(reader)
                    // JSON null for a key that is present fails here; an absent key fails at
                    // construction with missingProperty.
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader)
                    }
                }

                1 -> {
                    from = this.fromAdapter.fromJson(reader)
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader)
                    }
                }
            }
        }

        reader.endObject()
        return AddParticipantsRequest(
            to ?: throw Util.missingProperty("to", "to", reader),
            from ?: throw Util.missingProperty("from", "from", reader)
        )
    }
}
