/*
 * Call-tag filter state: the loaded tags, the selected tag ids, a load flag and a callback for
 * filter events.
 */
package unnamed

data class CallTagsState(
  val callTags: CallTags,
  val selectedTagIds: Set<String>,
  override val isFullyLoaded: Boolean,
  val eventSink: (CallTagFilterEvent) -> Unit,
) : ChatStateContract {
  override fun toString(): String =
    "State(callTags=$callTags, selectedTagIds=$selectedTagIds, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
