/*
 * Immutable snapshot of conversation filter choices: status toggles, selected companies, tag
 * templates and selected tags by key.
 */
package unnamed

data class ConversationFilterState(
    val clearAllEnabled: Boolean,
    val isOpenSelected: Boolean,
    val isDoneSelected: Boolean,
    val isUnreadSelected: Boolean,
    val isUnrespondedSelected: Boolean,
    val selectedCompanies: ReadOnlyList<*>,
    val tagTemplates: ReadOnlyList<*>,
    val selectedTagsByKey: Map<*, *>,
)
