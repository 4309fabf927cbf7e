package com.telmelia.network.api.model.request.account

import com.google.android.gms.internal.measurement.u_2
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util

class BlockNumberRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<BlockNumberRequest>() {
    /**
     * A null or absent phoneNumber throws; if the name repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): BlockNumberRequest? {
        var phoneNumber: String? = null

        // Reads the JSON object field by field.
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.o("phoneNumber", "phoneNumber", reader)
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
        // phoneNumber can still be null here only when the name never appeared.
        return BlockNumberRequest(
            phoneNumber = phoneNumber ?: throw Util.i("phoneNumber", "phoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockNumberRequest?) {
        // A null request throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.i()
    }


    /**
     * 40 is the exact length: 20 for GeneratedJsonAdapter, 2 brackets and 18 for
     * BlockNumberRequest.
     */
    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter")
        append('(')
        append("BlockNumberRequest")
        append(')')
    }

    /**
     * Position in this list is the when branch number in fromJson, so 0 is phoneNumber.
     */
    val options: u_2 = u_2.d("phoneNumber")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "phoneNumber")
}
