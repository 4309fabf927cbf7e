package com.telmelia.storage.android.entity.contact

import com.google.android.gms.internal.measurement.u_2
import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonutil.Util
import typeutil.JavaTypes

/**
 * All three lists are required. A null value or a missing key throws rather than defaulting to an
 * empty list.
 */
class TaggableIdsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaggableIdsEntity>() {
    private val options: u_2
    private val listOfStringAdapter: JsonAdapter<List<String>>

    init {
        options = u_2.d("groupIds", "orgIds", "userIds")
        // One adapter serves all three fields because they share the type List<String>.
        listOfStringAdapter = moshi.adapter(
            JavaTypes.parameterizedType(
                List::class.java, String::class.java
            ), emptySet(), "groupIds"
        )
    }

    override fun fromJson(reader: JsonReader): TaggableIdsEntity? {
        reader.f()
        var groupIds: List<String>? = null
        var orgIds: List<String>? = null
        var userIds: List<String>? = null
        while (reader.E()) {
            // Branch numbers must stay aligned with the order of names passed to options.
            when (reader.I0(options)) {
                -1 -> {
                    reader.J0()
                    reader.K0()
                }
                0 -> {
                    groupIds = listOfStringAdapter.fromJson(reader)
                    if (groupIds == null) {
                        throw Util.o("groupIds", "groupIds", reader)
                    }
                }
                1 -> {
                    orgIds = listOfStringAdapter.fromJson(reader)
                    if (orgIds == null) {
                        throw Util.o("orgIds", "orgIds", reader)
                    }
                }
                2 -> {
                    userIds = listOfStringAdapter.fromJson(reader)
                    if (userIds == null) {
                        throw Util.o("userIds", "userIds", reader)
                    }
                }
            }
        }
        reader.k()
        // The checks inside the loop catch explicit nulls. These catch keys that never appeared,
        // with groupIds checked first.
        if (groupIds == null) {
            throw Util.i("groupIds", "groupIds", reader)
        }
        if (orgIds == null) {
            throw Util.i("orgIds", "orgIds", reader)
        }
        if (userIds == null) {
            throw Util.i("userIds", "userIds", reader)
        }
        return TaggableIdsEntity(
            groupIds = groupIds, orgIds = orgIds, userIds = userIds
        )
    }

    /**
     * Null is rejected rather than written. All three names are always written, in the order
     * options lists them.
     */
    override fun toJson(writer: JsonWriter, value: TaggableIdsEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" + " values."
            )
        }
        writer.f()
        writer.w("groupIds")
        listOfStringAdapter.toJson(writer, value.groupIds)
        writer.w("orgIds")
        listOfStringAdapter.toJson(writer, value.orgIds)
        writer.w("userIds")
        listOfStringAdapter.toJson(writer, value.userIds)
        writer.i()
    }

    override fun toString(): String {
        // 39 = 21 for the prefix + 17 for the class name + 1 for ")".
        return buildString(capacity = 39) {
            append("GeneratedJsonAdapter(").append("TaggableIdsEntity").append(')')
        }
    }

}
