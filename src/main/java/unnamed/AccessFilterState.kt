/*
 * Filter screen state: search text, load and error flags, facet list, current choice, and an event
 * callback.
 */
package unnamed

import com.telmelia.featurev2.contactlist.data.facets.AccessFacet

data class AccessFilterState(
    val searchInput: String,
    val isLoading: Boolean,
    val hasError: Boolean,
    val accessList: List<AccessFacet>,
    val selected: AccessFacet?,
    override val isFullyLoaded: Boolean,
    val eventSink: (AccessFilterEvent) -> Unit,
) : ChatStateContract
