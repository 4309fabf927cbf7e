/*
 * Writes each new first-name text into the view model's first-name state.
 */
package com.telmelia.feature.contact.suggestion.edit

internal class EditContactSuggestionPropertyFirstNameChanged(private val receiver: EditContactSuggestionPropertyViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        receiver.firstNameState.value = it
    }

}
