package com.telmelia.network.api.model.response.account

import c0.h_2
import com.google.android.gms.internal.measurement.u_2
import java.lang.reflect.Constructor
import sw.JsonAdapter
import sw.JsonReader
import sw.JsonWriter
import sw.Moshi
import tw.Util

class AvailabilityHoursResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailabilityHoursResponse>() {

    private val options: u_2 = u_2.d(
        "enabled",
        "schedule",
        "timezone"
    )
    /**
     * The boxed Boolean type lets the adapter return null for enabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enabled"
    )
    private val listAdapter: JsonAdapter<List<ScheduleResponse?>?> = moshi.adapter(
        h_2.f0(
            MutableList::class.java,
            ScheduleResponse::class.java
        ),
        emptySet(),
        "schedule"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timezone"
    )

    /**
     * Concurrent first use may repeat the lookup. Each run stores an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<AvailabilityHoursResponse>? = null

    override fun fromJson(reader: JsonReader): AvailabilityHoursResponse {
        var enabled: Boolean? = null
        var schedule: List<ScheduleResponse?>? = null
        var timezone: String? = null
        reader.f()
        // Only bit 0 (enabled) is ever cleared. schedule and timezone have no defaults, so they
        // need no bit.
        var mask0 = -1
        while (reader.E()) {
            when (reader.I0(options)) {
                -1 -> {
                    reader.J0()
                    reader.K0()
                }

                // An explicit null here clears the bit, so enabled stays null rather than becoming
                // false.
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0X1.inv()
                }

                // schedule and timezone stay null when absent.
                1 -> {
                    schedule = listAdapter.fromJson(reader)
                }

                2 -> {
                    timezone = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.k()
        // All defaulted properties were read: use the primary constructor; otherwise the synthetic one fills in defaults.
        return if (mask0 == 0XFFFFFFFE.toInt()) {
            AvailabilityHoursResponse(enabled, schedule, timezone)
        } else {
            // Reached only when enabled was absent. Mask -1 makes the constructor apply the
            // default false.
            val localConstructor = cachedConstructor ?: AvailabilityHoursResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                )
                .also { cachedConstructor = it }
            localConstructor.newInstance(enabled, schedule, timezone, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AvailabilityHoursResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.w("schedule")
        listAdapter.toJson(writer, value.schedule)
        writer.w("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.i()
    }

    override fun toString(): String {
        // The capacity 47 is 21 + 25 + 1, the exact length of the result.
        return buildString(47) { append("GeneratedJsonAdapter(").append("AvailabilityHoursResponse").append(')') }
    }
}
