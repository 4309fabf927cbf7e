package com.telmelia.storage.android.entity.contact

import com.google.android.gms.internal.measurement.u_2
import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonutil.Util
import typeutil.JavaTypes

/**
 * Every field is required. An explicit null fails inside the loop and a key that is still absent
 * fails after it, so a partial token is never built.
 */
class ReplacementTokenEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReplacementTokenEntity>() {
    private val options: u_2
    /**
     * One shared adapter reads and writes all three string fields.
     */
    private val stringAdapter: JsonAdapter<String>
    private val locationsAdapter: JsonAdapter<List<TokenLocationEntity>>

    init {
        options = u_2.d("token", "type", "replacement", "locations")
        stringAdapter = moshi.adapter(
            String::class.java, emptySet(), "token"
        )
        locationsAdapter = moshi.adapter(
            JavaTypes.parameterizedType(
                List::class.java, TokenLocationEntity::class.java
            ), emptySet(), "locations"
        )
    }

    override fun fromJson(reader: JsonReader): ReplacementTokenEntity? {
        reader.f()
        var token: String? = null
        var type: String? = null
        var replacement: String? = null
        var locations: List<TokenLocationEntity>? = null
        while (reader.E()) {
            // Branch numbers follow the order of names in options. Reordering one without the
            // other puts values into the wrong field.
            when (reader.I0(options)) {
                -1 -> {
                    reader.J0()
                    reader.K0()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here, separately from the absent-key checks
                    // after the loop.
                    if (token == null) {
                        throw Util.o("token", "token", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.o("type", "type", reader)
                    }
                }
                2 -> {
                    replacement = stringAdapter.fromJson(reader)
                    if (replacement == null) {
                        throw Util.o("replacement", "replacement", reader)
                    }
                }
                3 -> {
                    locations = locationsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.o("locations", "locations", reader)
                    }
                }
            }
        }
        reader.k()
        // These checks are reached only for keys that never appeared. They run in declaration
        // order, so the first absent field is the one reported.
        if (token == null) {
            throw Util.i("token", "token", reader)
        }
        if (type == null) {
            throw Util.i("type", "type", reader)
        }
        if (replacement == null) {
            throw Util.i("replacement", "replacement", reader)
        }
        if (locations == null) {
            throw Util.i("locations", "locations", reader)
        }
        return ReplacementTokenEntity(
            token = token,
            type = type,
            replacement = replacement,
            locations = locations
        )
    }

    /**
     * Null is rejected rather than written. All four names are always emitted, in the same order
     * as options.
     */
    override fun toJson(writer: JsonWriter, value: ReplacementTokenEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" + " values."
            )
        }
        writer.f()
        writer.w("token")
        stringAdapter.toJson(writer, value.token)
        writer.w("type")
        stringAdapter.toJson(writer, value.type)
        writer.w("replacement")
        stringAdapter.toJson(writer, value.replacement)
        writer.w("locations")
        locationsAdapter.toJson(writer, value.locations)
        writer.i()
    }

    override fun toString(): String {
        // 44 = 21 for the prefix + 22 for the class name + 1 for ")", the exact length of the
        // result.
        return buildString(capacity = 44) {
            append("GeneratedJsonAdapter(").append("ReplacementTokenEntity")
            append(')')
        }
    }
}
