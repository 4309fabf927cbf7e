/*
 * Writes each new last-name text into the view model's last-name state.
 */
package com.telmelia.feature.contact.suggestion.edit

internal class EditContactSuggestionPropertyLastNameChanged(private val receiver: EditContactSuggestionPropertyViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        receiver.lastNameState.value = it
    }

}
