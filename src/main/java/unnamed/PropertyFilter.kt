package unnamed

/**
 * The tags chosen of one contact tag template in the inbox filters: the template's display name
 * and the selected tag values (ConversationFilters.tags holds one per template key).
 */
data class PropertyFilter(
    val templateName: String,
    val values: List<String>,
)
