package com.telmelia.network.api.model.request.account

import com.google.android.gms.internal.measurement.u_2
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util

class DoNotDisturbRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<DoNotDisturbRequest>() {
    /**
     * duration is required. Any number, zero or negative included, is passed on unchecked, and a
     * repeated name keeps the last value.
     */
    override fun fromJson(reader: JsonReader): DoNotDisturbRequest? {
        var duration: Long? = null

        // Reads the JSON object field by field.
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                0 -> {
                    duration = longAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.o("duration", "duration", reader)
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
        return DoNotDisturbRequest(
            duration = duration ?: throw Util.i("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DoNotDisturbRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.i()
    }


    /**
     * 41 = 20 for GeneratedJsonAdapter + 2 brackets + 19 for DoNotDisturbRequest.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("DoNotDisturbRequest")
        append(')')
    }

    /**
     * Name positions must match the when branches in fromJson.
     */
    val options: u_2 = u_2.d("duration")
    /**
     * The primitive long type is looked up, matching the non-null duration field.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, setOf<Annotation?>(), "duration")
}
