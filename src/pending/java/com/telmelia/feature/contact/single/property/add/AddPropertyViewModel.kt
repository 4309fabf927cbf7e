/*
 * Builds an empty property draft for the current contact when the user picks a property type, and
 * publishes it through the action flow for the UI to act on.
 */
package com.telmelia.feature.contact.single.property.add

import androidx.lifecycle.ViewModel
import com.telmelia.models.ContactPropertyType
import com.telmelia.models.parcelable.ContactPropertyParcelable
import contactactions.AddPropertyAction
import flows.toUiFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddPropertyViewModel : ViewModel() {

    /**
     * Must be assigned before onOptionSelected is called, or the lateinit read throws.
     */
    lateinit var _contactId: String

    private val mutableState = MutableStateFlow<Any?>(null)
    val state by lazy { mutableState.asStateFlow().toUiFlow() }

    private val mutableAction = MutableStateFlow<AddPropertyAction?>(null)
    val action by lazy { mutableAction.asStateFlow().toUiFlow() }

    fun onOptionSelected(type: ContactPropertyType) {
        val contactProperty = ContactPropertyParcelable(_contactId, type, "", null, null)

        mutableAction.value = AddPropertyAction(contactProperty)
    }
}
