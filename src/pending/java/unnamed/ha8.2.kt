package unnamed

import com.russhwolf.settings.Settings
import com.telmelia.featurev2.tasklist.TaskFilters
import kotlinx.serialization.json.Json

// The chat and task filters of FilterPreferences (ha8.kt, first-commit lines): they go back into
// the class once FiltersState and TaskFilters (the KMP home's chat list and task list) are in the
// build. dataStore and json are the class's own.
class FilterPreferencesPiece(dataStore: Settings, json: Json) {

    val chatFilters: FieldMetadata<FiltersState>

    val taskFilters: FieldMetadata<TaskFilters>

    init {
        chatFilters = FieldMetadata(
            serviceHolder = dataStore,
            key = "home_chat_filters_v1",
            serializer = FiltersState.serializer(),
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
