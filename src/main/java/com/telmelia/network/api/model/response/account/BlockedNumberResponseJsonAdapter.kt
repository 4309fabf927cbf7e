/*
 * Reads and writes BlockedNumberResponse with Moshi. fromJson requires id and phoneNumber: it
 * fails on an explicit null while reading, and on a missing key after the object closes. The three
 * optional fields clear mask bits as they are read. If all three appeared, the primary constructor
 * is called; otherwise a cached reflective call to the synthetic constructor fills the rest.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockedNumberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlockedNumberResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "phoneNumber",
        "userId",
        "createdAt",
        "updatedAt"
    )
    /**
     * This non-null adapter is shared by id and phoneNumber; the "id" argument only names it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * Shared by userId, createdAt and updatedAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    @Volatile
    private var cachedConstructor: Constructor<BlockedNumberResponse>? = null

    override fun fromJson(reader: JsonReader): BlockedNumberResponse {
        var id: String? = null
        var phoneNumber: String? = null
        var userId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        // Bits 2, 3 and 4 match the parameter positions of userId, createdAt and updatedAt. Bits 0
        // and 1 are never cleared because the required fields have no defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )
                    }
                }

                2 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X4.inv()
                }

                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X8.inv()
                }

                4 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X10.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read: use the primary constructor; otherwise the synthetic one fills in defaults.
        return if (mask0 == 0XFFFFFFE3.toInt()) {
            // Reached only when mask0 is 0xFFFFFFE3, which is -1 with 0x4, 0x8 and 0x10 cleared.
            // The required fields are still checked, because the optional keys being present says
            // nothing about them.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (phoneNumber == null) {
                throw Util.missingProperty(
                    "phoneNumber",
                    "phoneNumber",
                    reader,
                )
            }
            BlockedNumberResponse(id, phoneNumber, userId, createdAt, updatedAt)
        } else {
            // Example: if id, phoneNumber and createdAt are present, mask0 is 0xFFFFFFF7, leaving
            // the userId and updatedAt bits set so those take their defaults. This lookup runs
            // before the required checks below, so it also happens for input that then fails.
            val localConstructor = cachedConstructor ?: BlockedNumberResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { cachedConstructor = it }
            // Seven slots: five properties, the int mask and the marker.
            val arrayOfNull = arrayOfNulls<Any?>(7)
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            arrayOfNull[0] = id
            if (phoneNumber == null) {
                throw Util.missingProperty(
                    "phoneNumber",
                    "phoneNumber",
                    reader,
                )
            }
            arrayOfNull[1] = phoneNumber
            arrayOfNull[2] = userId
            arrayOfNull[3] = createdAt
            arrayOfNull[4] = updatedAt
            arrayOfNull[5] = mask0
            arrayOfNull[6] = null
            // The array is spread into the vararg call, so its order must follow the constructor's
            // parameter order.
            localConstructor.newInstance(*arrayOfNull)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlockedNumberResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // The model declares id and phoneNumber non-null, so the non-null adapter can write them.
        stringAdapter.toJson(writer, value.id)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 is the exact length of the result.
        return buildString(43) { append("GeneratedJsonAdapter(").append("BlockedNumberResponse").append(')') }
    }
}
