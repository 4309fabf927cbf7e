/*
 * Contact-list screen state holding one tag template, compared by data-class equality.
 */
package unnamed

import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet

data class GoToTagFilter(
    val template: TagTemplateFacet.Template,
) : ContactListScreenState
