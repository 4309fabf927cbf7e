/*
 * Default suspend readers for DataStore-backed settings. Each casts itself to the datastore
 * settings type, transforms its data flow, drops consecutive duplicates and returns the first
 * value, suspending until the store emits once.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

public interface DataStoreSettingsReader : SettingsSource {
    override suspend fun readFirstValueForKey(key: String): Any? {
        // An implementer that is not this settings type fails here with a ClassCastException.
        val settings = this as com.russhwolf.settings.datastore.a
        val data = settings.a.data
        return KeyedFlowTransform(data, key, 3).distinctUntilChanged().first()
    }

    override suspend fun readFirstSnapshot(): Any? {
        val data = (this as com.russhwolf.settings.datastore.a).a.data
        return FlowTransform(data, 23).distinctUntilChanged().first()
    }
}
