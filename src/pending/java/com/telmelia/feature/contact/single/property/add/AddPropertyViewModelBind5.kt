/*
 * Wraps the view model as a function value; invoking it forwards the type to onOptionSelected.
 */
package com.telmelia.feature.contact.single.property.add

import com.telmelia.models.ContactPropertyType

class AddPropertyViewModelBind5(
    private val model: AddPropertyViewModel,
) : (ContactPropertyType) -> Unit {
    override fun invoke(type: ContactPropertyType) {
        model.onOptionSelected(type)
    }
}
