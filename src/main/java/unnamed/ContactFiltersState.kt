/*
 * Contact filter screen state: current filters, tag templates with loading and error flags, and a
 * sink that receives filter events.
 */
package unnamed

import com.telmelia.featurev2.contactlist.ContactList.ContactFilters
import com.telmelia.featurev2.contactlist.filters.ContactFilterEvent

data class ContactFiltersState(

    val filters: ContactFilters,
    val tagTemplates: List<Tag>,
val isLoadingTagTemplates: Boolean,

    val hasTagTemplatesError: Boolean,
    override val isFullyLoaded: Boolean,

    val eventSink: (ContactFilterEvent) -> Unit
) : ComposerUiState
