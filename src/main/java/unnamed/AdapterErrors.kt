package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * The failure the merged holders' input adapters (MultiPurposeAdapter in yvb.kt, TypedDelegate2) throw when an
 * input type is read: Apollo's generated input adapters throw `IllegalStateException(message)` from `fromJson`.
 */
object AdapterErrors {
    @JvmStatic
    fun unsupported(reader: JsonReader, adapters: CustomScalarAdapters, message: String): IllegalStateException =
        IllegalStateException(message)
}
