/*
 * Wraps an EditContactNameScreen, and toString reports the class as Name.
 */
package unnamed

import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen

data class ContactNameScreenRef(
    val screen: EditContactNameScreen,
) {
    override fun toString(): String = "Name(screen=$screen)"
}
