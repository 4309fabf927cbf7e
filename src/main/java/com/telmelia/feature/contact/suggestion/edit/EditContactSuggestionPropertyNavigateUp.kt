/*
 * A function object that moves the fragment's navigation one level up with navigateUp.
 */
package com.telmelia.feature.contact.suggestion.edit

import androidx.navigation.fragment.findNavController

class EditContactSuggestionPropertyNavigateUp(private val receiver: EditContactSuggestionPropertyFragment) :
    () -> Unit {
    override fun invoke() {
        receiver.findNavController().navigateUp()
    }

}
