/*
 * Routes the result popped from the contact picker back to the search bottom sheet.
 */
package com.telmelia.feature.contact.search

import com.telmelia.featurev2.contactpicker.ContactPicker
import com.slack.circuit.runtime.screen.PopResult

public class ContactPickResultHandler(
    private val fragment: ContactSearchBottomSheetFragment,
) : Function1<PopResult?, Unit> {
    override fun invoke(result: PopResult?) {
        // A picked contact is saved through the fragment's view model; null or any other result
        // dismisses the sheet.
        when (result) {
            is ContactPicker.Result -> fragment.viewModel.saveContact(result.contact)
            else -> fragment.dismiss()
        }
    }
}
