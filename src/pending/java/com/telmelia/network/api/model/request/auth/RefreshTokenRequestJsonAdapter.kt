package com.telmelia.network.api.model.request.auth

import com.google.android.gms.internal.measurement.u_2
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util

class RefreshTokenRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<RefreshTokenRequest>() {
    /**
     * A null or absent refreshToken throws; a repeated name keeps the last value.
     */
    override fun fromJson(reader: JsonReader): RefreshTokenRequest? {
        var refreshToken: String? = null

        // Reads the JSON object field by field.
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                0 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.o("refreshToken", "refreshToken", reader)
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
        return RefreshTokenRequest(
            refreshToken = refreshToken ?: throw Util.i("refreshToken", "refreshToken", reader)
        )
    }

    /**
     * Writes exactly one field and never writes the request as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.i()
    }


    /**
     * 41 = 20 for GeneratedJsonAdapter + 2 brackets + 19 for RefreshTokenRequest.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RefreshTokenRequest")
        append(')')
    }

    /**
     * Index 0 matches the 0 branch that fills refreshToken.
     */
    val options: u_2 = u_2.d("refreshToken")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "refreshToken")
}
