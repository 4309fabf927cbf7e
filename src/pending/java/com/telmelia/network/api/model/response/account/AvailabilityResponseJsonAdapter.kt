package com.telmelia.network.api.model.response.account

import com.google.android.gms.internal.measurement.u_2
import sw.JsonAdapter
import sw.JsonReader
import sw.JsonWriter
import sw.Moshi
import tw.Util

class AvailabilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvailabilityResponse>() {

    private val options: u_2 = u_2.d(
        "status",
        "nextActiveAt"
    )
    /**
     * Kept separate from nextActiveAtAdapter because status is declared non-null.
     */
    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")
    private val nextActiveAtAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextActiveAt")

    override fun fromJson(reader: JsonReader): AvailabilityResponse {
        var status: String? = null
        var nextActiveAt: String? = null
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                -1 -> {
                    reader.J0()
                    reader.K0()
                }

                0 -> {
                    status = statusAdapter.fromJson(reader)
                    // A status key with a null value throws immediately, before the remaining keys
                    // are read.
                    if (status == null) {
                        throw Util.o(
                            "status",
                            "status",
                            reader,
                        )
                    }
                }

                1 -> nextActiveAt = nextActiveAtAdapter.fromJson(reader)
            }
        }
        reader.k()
        // A status key that never appeared throws only after the loop. This differs from the
        // present-but-null case above.
        if (status == null) {
            throw Util.i("status", "status", reader)
        }
        return AvailabilityResponse(status, nextActiveAt)
    }

    override fun toJson(writer: JsonWriter, value: AvailabilityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("status")
        statusAdapter.toJson(writer, value.status)
        writer.w("nextActiveAt")
        nextActiveAtAdapter.toJson(writer, value.nextActiveAt)
        writer.i()
    }

    override fun toString(): String {
        // The capacity 42 is 21 + 20 + 1, the exact length of the result.
        return buildString(42) { append("GeneratedJsonAdapter(").append("AvailabilityResponse").append(')') }
    }
}
