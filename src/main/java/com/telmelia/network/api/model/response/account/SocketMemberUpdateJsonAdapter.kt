/*
 * Reads and writes SocketMemberUpdate as a JSON object with a "type" string and a "member" object,
 * and hands the member to Moshi's MemberResponse adapter. fromJson collects both keys in any
 * order, skips unknown ones, and then requires both to have been seen. toJson writes type before
 * member.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocketMemberUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocketMemberUpdate>() {
    /**
     * Index 0 is "type" and index 1 is "member"; an unmatched key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "member")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "type")

    private val memberResponseAdapter: JsonAdapter<MemberResponse> =
        moshi.adapter<MemberResponse>(
            MemberResponse::class.java, emptySet(), "member")

    override fun fromJson(reader: JsonReader): SocketMemberUpdate {
        var type: String? = null
        var member: MemberResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once through unexpectedNull. An absent
                // key fails only after the loop, through missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)

                1 -> member = memberResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("member", "member", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This is needed because selectName returns -1 without consuming the unmatched
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocketMemberUpdate(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            member = member ?: throw Util.missingProperty("member", "member", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SocketMemberUpdate?) {
        // Null input throws, so callers that want nullable output must use nullSafe() on this
        // adapter.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("member")
        memberResponseAdapter.toJson(writer, value.member)
        writer.endObject()
    }

    /**
     * 40 is the length of "GeneratedJsonAdapter(SocketMemberUpdate)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SocketMemberUpdate").append(')')
    }
}
