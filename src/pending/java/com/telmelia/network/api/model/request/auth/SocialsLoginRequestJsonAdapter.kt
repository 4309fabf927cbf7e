package com.telmelia.network.api.model.request.auth

import com.google.android.gms.internal.measurement.u_2
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util

class SocialsLoginRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<SocialsLoginRequest>() {
    /**
     * Either field may come first. A null value or a missing field throws, and a repeated name
     * keeps the last value.
     */
    override fun fromJson(reader: JsonReader): SocialsLoginRequest? {
        var accessToken: String? = null
        var connection: String? = null

        // Reads the JSON object field by field.
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.o("accessToken", "accessToken", reader)
                    }
                }
                1 -> {
                    connection = stringAdapter.fromJson(reader)
                    if (connection == null) {
                        throw Util.o("connection", "connection", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.J0()
                    reader.K0()
                }
            }
        }
        reader.k()
        // A body with only one of the two fields fails here, after the loop has ended.
        return SocialsLoginRequest(
            accessToken = accessToken ?: throw Util.i("accessToken", "accessToken", reader),
            connection = connection ?: throw Util.i("connection", "connection", reader),
        )
    }

    /**
     * A null request throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SocialsLoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.w("connection")
        stringAdapter.toJson(writer, value_.connection)
        writer.i()
    }


    /**
     * 41 = 20 for GeneratedJsonAdapter + 2 brackets + 19 for SocialsLoginRequest.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("SocialsLoginRequest")
        append(')')
    }

    /**
     * accessToken is branch 0 and connection is branch 1 in fromJson.
     */
    val options: u_2 = u_2.d("accessToken", "connection")
    /**
     * This one adapter serves both fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "accessToken")
}
