package com.telmelia.network.api.model.request.account

import com.google.android.gms.internal.measurement.u_2
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util

class UpdateVoicemailRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<UpdateVoicemailRequest>() {
    /**
     * Both a JSON null and a missing name throw; a repeated name keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): UpdateVoicemailRequest? {
        var name: String? = null

        // Reads the JSON object field by field.
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.o("name", "name", reader)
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
        return UpdateVoicemailRequest(
            name = name ?: throw Util.i("name", "name", reader)
        )
    }

    /**
     * A null request throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateVoicemailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("name")
        stringAdapter.toJson(writer, value_.name)
        writer.i()
    }


    /**
     * 44 = 20 for GeneratedJsonAdapter + 2 brackets + 22 for UpdateVoicemailRequest.
     */
    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("UpdateVoicemailRequest")
        append(')')
    }

    /**
     * Index 0 here is the 0 branch in fromJson.
     */
    val options: u_2 = u_2.d("name")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "name")
}
