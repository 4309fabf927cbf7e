/*
 * Holds the stored call filters as a preference field kept as JSON under a fixed key in the
 * program's SharedPreferences.
 */
package unnamed

import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.serialization.json.Json

class FilterPreferences(store: ServiceHolder2) {

    val callFilters: FieldMetadata<CallFilters2>

    init {
        // The multiplatform settings over the program's one SharedPreferences file.
        val dataStore = SharedPreferencesSettings(store.service.prefs)
        // Ignoring unknown keys lets stored JSON with fields the class lacks still decode, and
        // encoding defaults writes every field, default-valued ones included.
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

        callFilters = FieldMetadata(
            serviceHolder = dataStore,
            key = "home_call_filters_v1",
            serializer = CallFilters2.serializer(),
            json = json,
        )
    }
}
