/*
 * Toggle action that carries one creator facet; its text form uses the name ToggleCreator.
 */
package unnamed

import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet

data class ToggleCreatorAction(
    val creator: CreatorFacet
) : ToggleAction {
    override fun toString(): String {
        return "ToggleCreator(creator=$creator)"
    }
}
