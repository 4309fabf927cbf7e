package unnamed

/**
 * types and inboxIds are required. The date and sender filters default to Absent.
 */
public data class SearchFiltersInput(
    val types: Present<Set<SearchType?>?>,
    val inboxIds: ComposeHelpers3<Set<String>?>,
    val beforeDate: ComposeHelpers3<DateTimeput> = Absent,
    val afterDate: ComposeHelpers3<DateTimeput> = Absent,
    val from: ComposeHelpers3<String?> = Absent,
)
