/*
 * Converts FromParticipantRequest to and from JSON with the keys participantId and phoneNumberId,
 * and writing always emits both names. Reading requires participantId and accepts phoneNumberId
 * whether it is present, null or absent, recording its presence in bit 1 of a mask. If the key was
 * present the plain constructor is called; otherwise a cached reflective constructor lets the
 * declared default supply the value.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FromParticipantRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FromParticipantRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("participantId", "phoneNumberId")

    private val participantIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "participantId"
    )

    /**
     * Typed String?, so the value read may be null, and no null check follows it on read.
     */
    private val phoneNumberIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "phoneNumberId"
    )

    @Volatile
    private var constructorRef: Constructor<FromParticipantRequest>? = null

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("FromParticipantRequest").append(')')
        return sb.toString()
    }

    override fun toJson(writer: JsonWriter, value: FromParticipantRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("participantId")
        this.participantIdAdapter.toJson(writer, value.participantId)
        writer.name("phoneNumberId")
        this.phoneNumberIdAdapter.toJson(writer, value.phoneNumberId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FromParticipantRequest {
        var participantId: String? = null
        var phoneNumberId: String? = null
        // A bit still set means the constructor default is used for that parameter
        var mask0: kotlin.Int = -1
        reader.beginObject()


        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    participantId = this.participantIdAdapter.fromJson(reader)
                    if (participantId == null) {
                        throw Util.unexpectedNull("participantId", "participantId", reader)
                    }
                }

                1 -> {
                    phoneNumberId = this.phoneNumberIdAdapter.fromJson(reader)
                    // -3 is ~2 and clears bit 1 for the second parameter; this happens even for an
                    // explicit JSON null, so a null sent on purpose goes through the direct
                    // constructor.
                    mask0 = mask0 and -3
                }
            }
        }

        reader.endObject()
        // Example: {"participantId":"a"} leaves mask0 at -1 and takes the reflective branch;
        // adding "phoneNumberId":"b" makes it -3 and leads to the direct call.
        if (mask0 == -3) {

            return FromParticipantRequest(
                participantId ?: throw Util.missingProperty("participantId", "participantId", reader),
                phoneNumberId)
        } else {
            var ctor = this.constructorRef
            if (ctor == null) {
                // The signature is the two strings, the int mask and the marker type, matching the
                // four-slot array below.
                val ctor1 = FromParticipantRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = ctor1
                ctor = ctor1
            }

            val arrayOfNulls = arrayOfNulls<Any>(4)
            // The required check runs on this branch too, so an absent participantId fails with
            // missingProperty on either path.
            arrayOfNulls[0] = participantId ?: throw Util.missingProperty("participantId", "participantId", reader)
            arrayOfNulls[1] = phoneNumberId
            arrayOfNulls[2] = mask0
            arrayOfNulls[3] = null

            return ctor.newInstance(*arrayOfNulls)
        }
    }
}
