/*
 * Reads and writes RegisterDeviceRequest as a six-key JSON object through Moshi, sharing one
 * String adapter across the five text fields and using an Int adapter for pushVersion. Writing
 * emits every key in a fixed order. Reading walks the object once, keeps the last value seen for
 * each key, and records in a bitmask whether deviceType and pushVersion appeared. If both appeared
 * it calls the plain constructor. Otherwise it looks up, caches and calls the reflective
 * constructor that takes the mask, so the constructor defaults fill in what is missing.
 */
package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceRequest>() {
    /**
     * The order of these keys fixes the indexes that selectName returns below, 0 for token through
     * 5 for pushVersion, so reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token", "deviceType", "deviceModel",
        "deviceOs", "appVersion", "pushVersion"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "token"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "pushVersion"
    )

    /**
     * Set on the first read that needs defaults and reused after that; volatile so other threads
     * see the stored constructor, and concurrent first reads only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest>? = null

    override fun toString(): String {
        // 43 is the exact output length: a 21-character prefix, the 21-character class name and
        // one closing parenthesis.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("RegisterDeviceRequest").append(')')
        return sb.toString()
    }

    override fun toJson(writer: JsonWriter, value: RegisterDeviceRequest?) {
        // A null request is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.name("deviceType")
        this.stringAdapter.toJson(writer, value.deviceType)
        writer.name("deviceModel")
        this.stringAdapter.toJson(writer, value.deviceModel)
        writer.name("deviceOs")
        this.stringAdapter.toJson(writer, value.deviceOs)
        writer.name("appVersion")
        this.stringAdapter.toJson(writer, value.appVersion)
        writer.name("pushVersion")
        this.intAdapter.toJson(writer, (value.pushVersion))
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest {
        var token: String? = null
        var deviceType: String? = null
        var deviceModel: String? = null
        var deviceOs: String? = null
        var appVersion: String? = null
        // A bit still set means the constructor default is used for that parameter
        var mask: kotlin.Int = -1
        reader.beginObject()

        // Starts at 0 instead of null, so the later !! never fails; when the key is absent this 0
        // is only a placeholder, sent alongside a still-set bit 5.
        var pushVersion: kotlin.Int? = 0


        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    token = this.stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here with unexpectedNull;
                    // an absent key fails later with missingProperty.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }

                1 -> {
                    deviceType = this.stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    }
                    // -3 is ~2 and clears bit 1, which belongs to the second constructor
                    // parameter; a repeated key clears it again with no further effect.
                    mask = mask and -3
                }

                2 -> {
                    deviceModel = this.stringAdapter.fromJson(reader)
                    if (deviceModel == null) {
                        throw Util.unexpectedNull("deviceModel", "deviceModel", reader)
                    }
                }

                3 -> {
                    deviceOs = this.stringAdapter.fromJson(reader)
                    if (deviceOs == null) {
                        throw Util.unexpectedNull("deviceOs", "deviceOs", reader)
                    }
                }

                4 -> {
                    appVersion = this.stringAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "appVersion", reader)
                    }
                }

                5 -> {
                    pushVersion = this.intAdapter.fromJson(reader)
                    if (pushVersion == null) {
                        throw Util.unexpectedNull("pushVersion", "pushVersion", reader)
                    }
                    // -33 is ~32 and clears bit 5, for the sixth parameter.
                    mask = mask and -33
                }
            }
        }

        reader.endObject()
        val pushVersionInt: kotlin.Int = pushVersion!!

        // -35 is -1 with bits 1 and 5 cleared, so this branch runs only when deviceType was read
        // and null-checked, which means the cast cannot fail. Example: all six keys give -1 and -3
        // and -33, which is -35; leaving out pushVersion gives -3 and takes the reflective path.
        if (mask == -35) {
            return RegisterDeviceRequest(
                token ?: throw Util.missingProperty("token", "token", reader),
                deviceType as String,
                deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel", reader),
                deviceOs ?: throw Util.missingProperty("deviceOs", "deviceOs", reader),
                appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
                pushVersionInt
            )
        }

        var ctor = this.constructorRef
        if (ctor == null) {
            // The parameters are the five strings, pushVersion, the int mask and the marker type,
            // matching the eight slots filled below.
            val ctor1 = RegisterDeviceRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = ctor1
            ctor = ctor1
        }

        // Required strings are still checked on this path, so an absent token, deviceModel,
        // deviceOs or appVersion fails with missingProperty; deviceType may be null here because
        // its bit stays set.
        val arrayOfNulls = arrayOfNulls<Any>(8)
        arrayOfNulls[0] = token ?: throw Util.missingProperty("token", "token", reader)
        arrayOfNulls[1] = deviceType
        arrayOfNulls[2] = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel", reader)
        arrayOfNulls[3] = deviceOs ?: throw Util.missingProperty("deviceOs", "deviceOs", reader)
        arrayOfNulls[4] = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader)
        arrayOfNulls[5] = pushVersionInt
        arrayOfNulls[6] = mask
        arrayOfNulls[7] = null

        return ctor.newInstance(*arrayOfNulls)
    }
}
