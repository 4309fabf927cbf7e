/*
 * Builds the edit screen state for the view model's contact property from the current field texts
 * and the company suggestions. The property type picks both the title resource and the input
 * layout: two name fields, one field with suggestions, one plain field, or no input. A single
 * change flag, computed once, is shared by every branch.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.R
import com.telmelia.common.android.sharedui.keyboard.KeyboardCapitalization
import com.telmelia.common.android.sharedui.keyboard.KeyboardType
import com.telmelia.feature.contact.single.ContactPropertyType
import unnamed.EditContactPropertyState
import unnamed.ItemList
import unnamed.NoValue
import unnamed.SingleTextValue
import unnamed.SingleTextWithSuggestions
import unnamed.TextFieldState
import unnamed.TwoTextValue
import unnamed.toPersistentList

private class EditContactStateBuilder(
    private val viewModel: EditContactPropertyViewModel,
) {
    /**
     * firstNameValue holds the first name for Name, and the only field's text for Company and
     * Role.
     */
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") loading: Boolean,
        firstNameValue: String,
        lastNameValue: String,
        companySuggestions: ItemList<String>,
    ): EditContactPropertyState {
        val resources = viewModel.resources.value
        val property = viewModel.contactProperty

        // Each type maps to one title string, so adding a type needs a branch here and one below.
        val title = resources.getString(
            when (property.type) {
                ContactPropertyType.Name -> R.string.name
                ContactPropertyType.Company -> R.string.company
                ContactPropertyType.Role -> R.string.role
                ContactPropertyType.Access -> R.string.contact_access
                ContactPropertyType.Creator -> R.string.contact_creator
                ContactPropertyType.Other -> R.string.new_property
            },
        )

        // True when either text differs from the stored fields, and a null secondaryField counts
        // as empty. For example, stored primary "Ann" with secondary null, and inputs "Ann" and
        // "", give false.
        val hasChanges =
            firstNameValue != property.primaryField || lastNameValue != property.secondaryField.orEmpty()

        return when (property.type) {
            ContactPropertyType.Name -> EditContactPropertyState(
                title = title,
                action = TwoTextValue(
                    firstTextField = TextFieldState(
                        title = resources.getString(R.string.first_name),
                        value = firstNameValue,
                        keyboardType = KeyboardType.Text,
                        keyboardCapitalization = KeyboardCapitalization.Words,
                    ),
                    secondTextField = TextFieldState(
                        title = resources.getString(R.string.last_name),
                        value = lastNameValue,
                        keyboardType = KeyboardType.Text,
                        keyboardCapitalization = KeyboardCapitalization.Words,
                    ),
                ),
                hasChanges = hasChanges,
            )

            // Suggestions keep only entries that contain the typed text, matched with case, then
            // drop duplicates and keep the first five in order. For example, typing "Co" over
            // [Acme, Co Ltd, Coop, Co Ltd] gives [Co Ltd, Coop]. Empty text matches every entry.
            ContactPropertyType.Company -> EditContactPropertyState(
                title = title,
                action = SingleTextWithSuggestions(
                    textField = TextFieldState(
                        title = resources.getString(R.string.name),
                        value = firstNameValue,
                        keyboardType = KeyboardType.Text,
                        keyboardCapitalization = KeyboardCapitalization.Words,
                    ),
                    suggestions = companySuggestions.asSequence()
                        .filter { value -> value.contains(other = firstNameValue) }
                        .distinct()
                        .take(n = 5)
                        .toList()
                        .toPersistentList(),
                ),
                hasChanges = hasChanges,
            )

            // Role reuses the name label, with no suggestions.
            ContactPropertyType.Role -> EditContactPropertyState(
                title = title,
                action = SingleTextValue(
                    textField = TextFieldState(
                        title = resources.getString(R.string.name),
                        value = firstNameValue,
                        keyboardType = KeyboardType.Text,
                        keyboardCapitalization = KeyboardCapitalization.Words,
                    ),
                ),
                hasChanges = hasChanges,
            )

            // These types show no input, yet hasChanges is still computed from the texts.
            ContactPropertyType.Access,
            ContactPropertyType.Creator,
            ContactPropertyType.Other,
                -> EditContactPropertyState(
                title = title,
                action = NoValue,
                hasChanges = hasChanges,
            )
        }
    }
}
