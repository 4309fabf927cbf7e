package unnamed

import com.telmelia.feature.conversation.search.ConversationSearchResultItem

/**
 * The conversation search sheet's state (as SearchStateCombiner and ConversationSearchBinding use it):
 * the field's hint, the people and conversation rows, and whether the no-results text shows.
 */
data class ConversationSearchState(
    val titleRes: Int,
    val contacts: List<ContactsAndMembersSearchResultItemViewModel>,
    val conversations: List<ConversationSearchResultItem>,
    @JvmField
    val showNoResults: Boolean,
)
