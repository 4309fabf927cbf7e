/*
 * Replaces the view model's pendingValueFlow with each string received, discarding the previous
 * value.
 */
package com.telmelia.feature.contact.single.property.edit

import kotlinx.coroutines.flow.update

class PrimaryValueUpdater(private val viewModel: EditContactItemViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.pendingValueFlow.update { value }
}
