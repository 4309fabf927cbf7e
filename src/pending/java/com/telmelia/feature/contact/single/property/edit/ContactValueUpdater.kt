/*
 * Takes edited text for a contact item and stores it in the view model's valueFlow. Date and
 * multi-select items are rejected and logged as errors.
 */
package com.telmelia.feature.contact.single.property.edit

import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.DateType
import unnamed.MultiSelectType

class ContactValueUpdater(private val viewModel: EditContactItemViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Filter out dates and tags
        if (viewModel.contactItem.parseType() == DateType || viewModel.contactItem.parseType() == MultiSelectType) {
            AppLogger.logE("Date & tags should be handled with a different flow.")
        } else {
            AppLogger.logI("Contact item value updated")
            // The update replaces the whole value, ignoring the previous one.
            viewModel.valueFlow.update { value }
        }
    }
}
