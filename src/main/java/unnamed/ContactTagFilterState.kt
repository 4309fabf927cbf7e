/*
 * UI state for filtering contacts by tag, pairing available and selected facets with status flags
 * and an event callback.
 */
package unnamed

public data class ContactTagFilterState(
  public val searchInput: String,
  public val isLoading: Boolean,
  public val hasError: Boolean,
  public val tagFacets: List<Facet>,
  public val selected: Set<Facet>,
  override val isFullyLoaded: Boolean,
  public val eventSink: (ContactTagFilterEvent) -> Unit,
) : ComposerUiState
