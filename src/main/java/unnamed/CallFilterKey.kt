package unnamed

/**
 * The sync key of the older call-activity pages of one phone number under one set of call
 * filters: each filter set keeps its own progress.
 */
data class CallFilterKey(val phoneNumberId: String, val filters: CallFilters) : NamedValue2(
    "CALL_ACTIVITIES_PHONE_ID_${phoneNumberId}_FILTERS_" +
        filters.filters.map { it.name }.sorted().joinToString(",") +
        "_LABELS_" + filters.labels.map { it.id }.sorted().joinToString(","),
)
