package unnamed

import com.telmelia.featurev2.tasklist.TaskFilters
import kotlinx.serialization.json.Json

class FilterPreferences(store: ServiceHolder2) {

    val chatFilters: FieldMetadata<FiltersState>

    val callFilters: FieldMetadata<CallFilters2>

    val taskFilters: FieldMetadata<TaskFilters>

    init {
        val dataStore = store.dataStore
        // Unknown stored keys are skipped on decode, and defaults are written on encode so saved
        // JSON holds every field.
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

        chatFilters = FieldMetadata(
            serviceHolder = dataStore,
            key = "home_chat_filters_v1",
            serializer = FiltersState.serializer(),
            json = json,
        )

        callFilters = FieldMetadata(
            serviceHolder = dataStore,
            key = "home_call_filters_v1",
            serializer = CallFilters2.serializer(),
            json = json,
        )

        taskFilters = FieldMetadata(
            serviceHolder = dataStore,
            key = "home_task_filters_v2",
            serializer = TaskFilters.serializer(),
            json = json,
        )
    }
}
