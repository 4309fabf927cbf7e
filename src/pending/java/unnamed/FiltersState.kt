/*
 * Serializable filter state made of a conversation state (Open by default) and a list of applied
 * filters, with lookups into its TemplateTag and ChatFilters entries.
 */
package unnamed

import com.telmelia.featurev2.home.chatlist.ChatList.ConversationState
import kotlinx.serialization.Serializable

@Serializable
public data class FiltersState(
  val conversationStateFilter: ConversationState = ConversationState.Open,
  val appliedFilters: List<Filters> = emptyList(),
) {

  /**
   * Only the first TemplateTag whose templateKey matches counts; no match gives an empty list.
   */
  public fun getFilterValues(templateKey: String): List<Tag> {
    return appliedFilters.filterIsInstance<TemplateTag>()
      .find { it.templateKey == templateKey }
      ?.tags ?: emptyList()
  }

  /**
   * Uses the first ChatFilters entry in list order and ignores later ones; with none present it
   * returns an empty list.
   */
  public fun firstFilterValues(): List<Tag> {
    return appliedFilters.filterIsInstance<ChatFilters>()
      .firstOrNull()
      ?.filters
      ?: emptyList()
  }
}
