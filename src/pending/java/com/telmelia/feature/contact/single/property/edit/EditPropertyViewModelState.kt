/*
 * Supplies the UI-facing state; each call wraps mutableState afresh through asStateFlow and
 * toUiFlow.
 */
package com.telmelia.feature.contact.single.property.edit

import flows.toUiFlow
import kotlinx.coroutines.flow.asStateFlow

class EditPropertyViewModelState(
    private val viewModel: EditPropertyViewModel,
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.mutableState.asStateFlow().toUiFlow()
    }
}
