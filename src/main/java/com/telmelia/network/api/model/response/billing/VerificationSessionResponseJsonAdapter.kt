/*
 * Reads and writes VerificationSessionResponse with Moshi. The constructor resolves one delegate
 * adapter per property, fromJson streams the object's names and hands each value to its delegate,
 * and toJson writes both properties in a fixed order. Both properties are required, so the adapter
 * needs no default-argument handling.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationSessionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationSessionResponse>() {
    /**
     * The index of each name here is what selectName returns, so 0 means verificationId and 1
     * means key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verificationId", "key")

    private val verificationIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "verificationId")

    private val keyAdapter: JsonAdapter<VerificationSessionResponse.EphemeralKey> =
        moshi.adapter(VerificationSessionResponse.EphemeralKey::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): VerificationSessionResponse {
        var verificationId: String? = null
        var key: VerificationSessionResponse.EphemeralKey? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either name fails at once. A repeated name overwrites the earlier
            // value, and any other name is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> verificationId = verificationIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("verificationId", "verificationId", reader)
                1 -> key = keyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name that never appeared leaves its local null, which turns into a missing-property
        // error rather than an unexpected-null one.
        return VerificationSessionResponse(
            verificationId = verificationId ?: throw Util.missingProperty("verificationId", "verificationId", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerificationSessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationId")
        verificationIdAdapter.toJson(writer, value.verificationId)
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificationSessionResponse)"
}
