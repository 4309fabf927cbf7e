/*
 * Commits the current valueFlow text through updateValue. Phone-number items are first reformatted
 * by the phone parser.
 */
package com.telmelia.feature.contact.single.property.edit

import unnamed.PhoneNumberType
import unnamed.parser

class SubmitCurrentValueAction(
    private val viewModel: EditContactItemViewModel
) {
    operator fun invoke() {
        val value = viewModel.valueFlow.value
        when {
            viewModel.contactItem.parseType() == PhoneNumberType ->
                viewModel.updateValue(parser.parse(value).formatted)
            else -> viewModel.updateValue(value)
        }
    }
}
