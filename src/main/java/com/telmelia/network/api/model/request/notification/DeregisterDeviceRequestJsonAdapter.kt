/*
 * Reads and writes DeregisterDeviceRequest while keeping the Kotlin default for deviceType when
 * the JSON omits it. A bit mask records which defaultable fields were read. From that mask,
 * fromJson either calls the normal constructor or a reflective constructor that fills in defaults.
 */
package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeregisterDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeregisterDeviceRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token", "deviceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * The reflective constructor is looked up on first need and then reused. It is volatile so
     * that other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<DeregisterDeviceRequest>? = null

    override fun fromJson(reader: JsonReader): DeregisterDeviceRequest {
        var token: String? = null
        var deviceType: String? = null
        // All bits set means every defaultable parameter takes its default until a value is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> {
                    deviceType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    // Un-set mask0 at position 1 (0-based) to indicate deviceType is set
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // Early return if deviceType was explicitly set, so the
        // default-filling constructor is not needed.
        if (mask0 == 2.inv()) {
            return DeregisterDeviceRequest(token = token ?: throw Util.missingProperty("token", "token", reader), deviceType = deviceType as String)
        }

        // The extra Int and marker parameters match the Kotlin default-argument constructor, which
        // takes the mask and a marker.
        val localConstructor = this.constructorRef ?: DeregisterDeviceRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With deviceType absent, mask0 stays -1 and bit 1 stays set, so the constructor
        // substitutes "android" for the null passed here.
        val instance = localConstructor.newInstance(token ?: throw Util.missingProperty("token", "token", reader), deviceType, mask0, null)

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: DeregisterDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("deviceType")
        this.stringAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(DeregisterDeviceRequest)") }
}
