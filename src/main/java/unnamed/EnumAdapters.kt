package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * Enum adapters under the name MissedCallAdapter calls: `MISSED_CALL_REASON`, the merged ValueAdapter's
 * MissedCallReason adapter (its `else` mode, the instance the other readers name `ValueAdapter.ADAPTER_26`).
 */
object EnumAdapters {
    @JvmField
    val MISSED_CALL_REASON: Adapter<Any?> = ValueAdapter.ADAPTER_26
}
