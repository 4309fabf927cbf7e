/*
 * Contact-list action asking to toggle the given access facet.
 */
package unnamed

import com.telmelia.featurev2.contactlist.data.facets.AccessFacet

internal data class ToggleAccess(
  internal val access: AccessFacet
) : ContactListAction
