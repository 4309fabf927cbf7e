/*
 * Handles a picked command type: the presenter is dismissed first, then told of the type and its
 * target.
 */
package com.telmelia.sharedui.components.commands

internal class InputCommandSelectionDialogViewPotentialInputCommands3(
    private val presenter: InputCommandSelectionPresenter,
) : (InputCommandItemType) -> Unit {
    override fun invoke(type: InputCommandItemType) {
        presenter.dismiss()
        presenter.onCommandSelected(type, presenter.target)
    }
}
