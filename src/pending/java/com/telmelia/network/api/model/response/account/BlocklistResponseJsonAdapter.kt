package com.telmelia.network.api.model.response.account

import c0.h_2
import com.google.android.gms.internal.measurement.u_2
import java.lang.reflect.Constructor
import sw.JsonAdapter
import sw.JsonReader
import sw.JsonWriter
import sw.Moshi
import tw.Util

class BlocklistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlocklistResponse>() {

    private val options: u_2 = u_2.d("blocklist")
    private val listAdapter: JsonAdapter<List<BlockedNumberResponse>?> = moshi.adapter(
        h_2.f0(
            MutableList::class.java,
            BlockedNumberResponse::class.java,
        ),
        emptySet(),
        "blocklist",
    )

    @Volatile
    private var cachedConstructor: Constructor<BlocklistResponse>? = null

    override fun fromJson(reader: JsonReader): BlocklistResponse {
        var blocklist: List<BlockedNumberResponse>? = null
        // -2 is -1 with bit 0 cleared, meaning the blocklist key appeared, even with a null value.
        var mask0 = -1
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                -1 -> {
                    reader.J0()
                    reader.K0()
                }

                0 -> {
                    blocklist = listAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.k()
        // The blocklist was read: use the primary constructor; otherwise the synthetic one fills in the default.
        return if (mask0 == -2) {
            BlocklistResponse(blocklist)
        } else {
            // Reached only when blocklist was absent. The constructor then supplies listOf().
            val localConstructor = cachedConstructor ?: BlocklistResponse::class.java
                .getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                )
                .also { cachedConstructor = it }
            // Mask -1 means every default applies. The trailing argument is always null.
            localConstructor.newInstance(blocklist, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlocklistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("blocklist")
        listAdapter.toJson(writer, value.blocklist)
        writer.i()
    }

    override fun toString(): String {
        // The capacity 39 is 21 + 17 + 1, the exact length of the result.
        return buildString(39) { append("GeneratedJsonAdapter(").append("BlocklistResponse").append(')') }
    }
}
